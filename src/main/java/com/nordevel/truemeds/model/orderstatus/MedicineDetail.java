/*
 * Holds one medicine line as Gson reads it from JSON: each public field is filled from the key
 * named in its @SerializedName, and plain getters read the fields back. @Keep keeps the class and
 * its members through code shrinking, so Gson's reflective field lookup still finds them.
 */
package com.nordevel.truemeds.model.orderstatus;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class MedicineDetail {

    @SerializedName("companyName")
    public String companyName;

    @SerializedName("pack")
    public String pack;

    @SerializedName("medicineQty")
    public int medicineQty;

    /**
     * Discount and mrp arrive as doubles, while saveUpto below is kept as a String, so callers
     * must parse saveUpto before any arithmetic.
     */
    @SerializedName("discount")
    public double discount;

    @SerializedName("saveUpto")
    public String saveUpto;

    @SerializedName("mrp")
    public double mrp;

    @SerializedName("medicineId")
    public String medicineId;

    @SerializedName("medicineName")
    public String medicineName;

    /**
     * When a boolean key is absent, its flag stays false, the Java default, so a missing key reads
     * the same as an explicit false.
     */
    @SerializedName("subsPitched")
    public boolean subsPitched;

    @SerializedName("crossSellingProduct")
    public boolean crossSellingProduct;

    @SerializedName("reOrder")
    public boolean reOrder;

    @SerializedName("keepOriginal")
    public boolean keepOriginal;

    public String getCompanyName() {
        return companyName;
    }

    public String getPack() {
        return pack;
    }

    public int getMedicineQty() {
        return medicineQty;
    }

    public double getDiscount() {
        return discount;
    }

    public String getSaveUpto() {
        return saveUpto;
    }

    public double getMrp() {
        return mrp;
    }

    public String getMedicineId() {
        return medicineId;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public boolean isSubsPitched() {
        return subsPitched;
    }

    public boolean isCrossSellingProduct() {
        return crossSellingProduct;
    }

    public boolean isReOrder() {
        return reOrder;
    }

    public boolean isKeepOriginal() {
        return keepOriginal;
    }
}
