/*
 * Holds one cart entry: a SearchMedicineSourceModel, its quantity and an optional original product
 * code, plus two flags that callers change through setters. Every field is public and mutable, so
 * callers may write either through the setters or directly.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

@Keep
public class MedicineCartDataModel {
    public SearchMedicineSourceModel searchMedicineSourceModel;
    public int totalQty;
    /**
     * The null initializer is always replaced by the constructor argument, which may itself be
     * null.
     */
    public String originalPrioductCode = null;
    /**
     * These two flags start as true and false for every new instance, because the constructor does
     * not take them.
     */
    public boolean isDeliverable = true;
    public boolean switchToOrgShown = false;

    /**
     * Stores the given references as they are, with no null checks or quantity limits, so a zero
     * or negative total is accepted.
     */
    public MedicineCartDataModel(SearchMedicineSourceModel searchMedicineSourceModel, String originalPrioductCode, int totalQty) {
        this.searchMedicineSourceModel = searchMedicineSourceModel;
        this.originalPrioductCode = originalPrioductCode;
        this.totalQty = totalQty;
    }

    public String getOriginalPrioductCode() {
        return originalPrioductCode;
    }

    public SearchMedicineSourceModel getSearchMedicineSourceModel() {
        return searchMedicineSourceModel;
    }

    public int getTotalQty() {
        return totalQty;
    }

    public boolean isDeliverable() {
        return isDeliverable;
    }

    public boolean isSwitchToOrgShown() {
        return switchToOrgShown;
    }

    public void setDeliverable(boolean deliverable) {
        isDeliverable = deliverable;
    }

    public void setOriginalPrioductCode(String originalPrioductCode) {
        this.originalPrioductCode = originalPrioductCode;
    }

    public void setSearchMedicineSourceModel(SearchMedicineSourceModel searchMedicineSourceModel) {
        this.searchMedicineSourceModel = searchMedicineSourceModel;
    }

    public void setSwitchToOrgShown(boolean switchToOrgShown) {
        this.switchToOrgShown = switchToOrgShown;
    }

    public void setTotalQty(int totalQty) {
        this.totalQty = totalQty;
    }
}
