package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One price row of an ordered medicine: the quantity sold at one unit price, with the row's MRP
 * and selling price totals and the discount between them.
 */
@Keep
public class PriceInfo {
    @SerializedName("quantity")
    public int quantity;
    @SerializedName("mrp")
    public double mrp;
    @SerializedName("sellingPrice")
    public double sellingPrice;
    @SerializedName("discountPercentage")
    public double discountPercentage;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getMrp() {
        return mrp;
    }

    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }
}
