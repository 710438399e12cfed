package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

/**
 * One medicine of a past order as the home page and the reorder sheet list it: code, name,
 * quantity and selling price. Built on the device from the order's delivered medicines.
 */
@Keep
public class PastOrderItemInfo {

    private String productCode;

    private String productName;

    private int quantity;

    private double sellingPrice;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }
}
