package com.nordevel.truemeds.model.orders;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One medicine delivered in a past order: its code, name, the quantity asked for and its selling
 * price.
 */
@Keep
public class DeliveredMedicinesItem {

    @SerializedName("productCode")
    private String productCode;

    @SerializedName("productName")
    private String productName;

    @SerializedName("requestedQuantity")
    private int requestedQuantity;

    @SerializedName("sellingPrice")
    private double sellingPrice;

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public int getRequestedQuantity() {
        return requestedQuantity;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }
}
