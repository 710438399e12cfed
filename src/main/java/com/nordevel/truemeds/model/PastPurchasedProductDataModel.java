/*
 * Describes a product from a past purchase together with its current terms: earlier and latest
 * price pairs, a discount, pack size, availability and handling flags, a capped quantity and the
 * quantity already added. Every field is public and also has a matching getter and setter, so
 * callers update values such as addedQty and the flags in place.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

@Keep
public class PastPurchasedProductDataModel {
    public String productCode;
    public String medicineName;
    public int originalMaxCappedQty;
    public String companyName;
    /**
     * Price and discount fields are boxed Float and may hold null; unboxing one in arithmetic,
     * such as latestMrp - latestSellingPrice, throws NullPointerException when either value is
     * null.
     */
    public Float previouslySoldMrp;
    public Float previouslySellingPrice;
    public Float latestMrp;
    public Float latestSellingPrice;
    public Float discountPercentage;
    /**
     * Primitive ints and booleans cannot be null, and the constructor sets each of them, so none
     * is left at a silent default.
     */
    public int packSize;
    public boolean available, coldStorageProduct, rxRequired;
    public int addedQty;

    /**
     * originalMaxCappedQty is the last parameter, though it is the third field, and it follows
     * addedQty; both are int, so passing them in the wrong order compiles and swaps the two
     * values. The four Float prices are also positional: previouslySoldMrp,
     * previouslySellingPrice, latestMrp, latestSellingPrice.
     */
    public PastPurchasedProductDataModel(String productCode, String medicineName, String companyName, Float previouslySoldMrp, Float previouslySellingPrice, Float latestMrp, Float latestSellingPrice, Float discountPercentage, int packSize, boolean available, boolean coldStorageProduct, boolean rxRequired, int addedQty, int originalMaxCappedQty) {
        this.productCode = productCode;
        this.medicineName = medicineName;
        this.originalMaxCappedQty = originalMaxCappedQty;
        this.companyName = companyName;
        this.previouslySoldMrp = previouslySoldMrp;
        this.previouslySellingPrice = previouslySellingPrice;
        this.latestMrp = latestMrp;
        this.latestSellingPrice = latestSellingPrice;
        this.discountPercentage = discountPercentage;
        this.packSize = packSize;
        this.available = available;
        this.coldStorageProduct = coldStorageProduct;
        this.rxRequired = rxRequired;
        this.addedQty = addedQty;
    }

    public int getAddedQty() {
        return addedQty;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Float getDiscountPercentage() {
        return discountPercentage;
    }

    public Float getLatestMrp() {
        return latestMrp;
    }

    public Float getLatestSellingPrice() {
        return latestSellingPrice;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public int getOriginalMaxCappedQty() {
        return originalMaxCappedQty;
    }

    public int getPackSize() {
        return packSize;
    }

    public Float getPreviouslySellingPrice() {
        return previouslySellingPrice;
    }

    public Float getPreviouslySoldMrp() {
        return previouslySoldMrp;
    }

    public String getProductCode() {
        return productCode;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isColdStorageProduct() {
        return coldStorageProduct;
    }

    public boolean isRxRequired() {
        return rxRequired;
    }

    /**
     * No check against originalMaxCappedQty or packSize happens here, so any int, including a
     * negative one, is stored.
     */
    public void setAddedQty(int addedQty) {
        this.addedQty = addedQty;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setColdStorageProduct(boolean coldStorageProduct) {
        this.coldStorageProduct = coldStorageProduct;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * discountPercentage is stored as given and never recomputed from the price fields, so it can
     * disagree with them after a price setter runs.
     */
    public void setDiscountPercentage(Float discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setLatestMrp(Float latestMrp) {
        this.latestMrp = latestMrp;
    }

    public void setLatestSellingPrice(Float latestSellingPrice) {
        this.latestSellingPrice = latestSellingPrice;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public void setOriginalMaxCappedQty(int originalMaxCappedQty) {
        this.originalMaxCappedQty = originalMaxCappedQty;
    }

    public void setPackSize(int packSize) {
        this.packSize = packSize;
    }

    public void setPreviouslySellingPrice(Float previouslySellingPrice) {
        this.previouslySellingPrice = previouslySellingPrice;
    }

    public void setPreviouslySoldMrp(Float previouslySoldMrp) {
        this.previouslySoldMrp = previouslySoldMrp;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setRxRequired(boolean rxRequired) {
        this.rxRequired = rxRequired;
    }
}
