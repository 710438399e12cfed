/*
 * Describes one changed medicine for display. The medicine-prefixed fields hold one product, the
 * replaced-prefixed fields hold a second, and modificationType names the kind of change. Gson
 * annotations bind every field to a JSON key, and Serializable lets an item or a list of items be
 * passed in a Bundle. Nothing here builds an item from CurrentMedList, so callers fill it through
 * the setters. Either setModificationType or setType writes the same field.
 */
package com.nordevel.truemeds.model.ordermodification;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class ModificationRvItem implements Serializable {
    /**
     * Key strings match the field names exactly, including the uppercase MRP in medicineMRP.
     * Renaming a field is therefore safe only if its annotation stays unchanged.
     */
    @SerializedName("medicine")
    public String medicine;

    @SerializedName("medicineMRP")
    public double medicineMRP;
    @SerializedName("medicineCompany")
    public String medicineCompany;
    /**
     * medicineQuantity and updatedQuantity are separate ints, so a quantity change is shown by
     * reading both, for example 3 and 1. A quantity that was never set reads 0.
     */
    @SerializedName("medicineQuantity")
    public int medicineQuantity;
    /**
     * A free string, not an enum, so any value is accepted. Comparisons must match case and
     * spelling exactly.
     */
    @SerializedName("modificationType")
    public String modificationType;
    @SerializedName("medicineDiscount")
    public double medicineDiscount;
    @SerializedName("updatedQuantity")
    public int updatedQuantity;
    @SerializedName("productCode")
    public String productCode;
    /**
     * Selling price, MRP and discount are independent doubles. No method here derives one of them
     * from the others.
     */
    @SerializedName("medicineSellingPrice")
    public double medicineSellingPrice;


    /**
     * The replaced group mirrors the medicine group field for field. When an item has no
     * replacement, its strings stay null and its numbers stay 0. Check replacedMedicine for null
     * rather than the numeric fields, which cannot tell 0 from unset.
     */
    @SerializedName("replacedMedicine")
    public String replacedMedicine;
    @SerializedName("replacedMedicineMRP")
    public double replacedMedicineMRP;
    @SerializedName("replacedMedicineCompany")
    public String replacedMedicineCompany;
    @SerializedName("replacedMedicineQuantity")
    public int replacedMedicineQuantity;
    @SerializedName("replacedMedicineDiscount")
    public double replacedMedicineDiscount;
    @SerializedName("replacedMedicineSellingPrice")
    public double replacedMedicineSellingPrice;
    @SerializedName("replacedProductCode")
    public String replacedProductCode;

    public String getMedicine() {
        return medicine;
    }

    public double getMedicineMRP() {
        return medicineMRP;
    }

    public String getMedicineCompany() {
        return medicineCompany;
    }

    public int getMedicineQuantity() {
        return medicineQuantity;
    }

    public String getModificationType() {
        return modificationType;
    }

    public double getMedicineDiscount() {
        return medicineDiscount;
    }

    public int getUpdatedQuantity() {
        return updatedQuantity;
    }

    public String getProductCode() {
        return productCode;
    }

    public double getMedicineSellingPrice() {
        return medicineSellingPrice;
    }

    public String getReplacedMedicine() {
        return replacedMedicine;
    }

    public double getReplacedMedicineMRP() {
        return replacedMedicineMRP;
    }

    public String getReplacedMedicineCompany() {
        return replacedMedicineCompany;
    }

    public int getReplacedMedicineQuantity() {
        return replacedMedicineQuantity;
    }

    public double getReplacedMedicineDiscount() {
        return replacedMedicineDiscount;
    }

    public double getReplacedMedicineSellingPrice() {
        return replacedMedicineSellingPrice;
    }

    public String getReplacedProductCode() {
        return replacedProductCode;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    public void setMedicineMRP(double medicineMRP) {
        this.medicineMRP = medicineMRP;
    }

    public void setMedicineCompany(String medicineCompany) {
        this.medicineCompany = medicineCompany;
    }

    public void setMedicineQuantity(int medicineQuantity) {
        this.medicineQuantity = medicineQuantity;
    }

    public void setModificationType(String modificationType) {
        this.modificationType = modificationType;
    }

    public void setMedicineDiscount(double medicineDiscount) {
        this.medicineDiscount = medicineDiscount;
    }

    public void setUpdatedQuantity(int updatedQuantity) {
        this.updatedQuantity = updatedQuantity;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setMedicineSellingPrice(double medicineSellingPrice) {
        this.medicineSellingPrice = medicineSellingPrice;
    }

    public void setReplacedMedicine(String replacedMedicine) {
        this.replacedMedicine = replacedMedicine;
    }

    public void setReplacedMedicineMRP(double replacedMedicineMRP) {
        this.replacedMedicineMRP = replacedMedicineMRP;
    }

    public void setReplacedMedicineCompany(String replacedMedicineCompany) {
        this.replacedMedicineCompany = replacedMedicineCompany;
    }

    public void setReplacedMedicineQuantity(int replacedMedicineQuantity) {
        this.replacedMedicineQuantity = replacedMedicineQuantity;
    }

    public void setReplacedMedicineDiscount(double replacedMedicineDiscount) {
        this.replacedMedicineDiscount = replacedMedicineDiscount;
    }

    public void setReplacedMedicineSellingPrice(double replacedMedicineSellingPrice) {
        this.replacedMedicineSellingPrice = replacedMedicineSellingPrice;
    }

    public void setReplacedProductCode(String replacedProductCode) {
        this.replacedProductCode = replacedProductCode;
    }

    /**
     * The kind of change ("OutOfStock" and the like); the same value as modificationType.
     */
    public void setType(String type) {
        // There is no matching getType, so a value set here is read back with getModificationType.
        this.modificationType = type;
    }
}
