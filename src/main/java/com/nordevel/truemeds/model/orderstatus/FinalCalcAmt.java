package com.nordevel.truemeds.model.orderstatus;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The amounts the server worked out for an order ("finalCalcAmt" of the order details): charges,
 * discounts, wallet money used and what is left to pay. Absent amounts read 0.
 */
@Keep
public class FinalCalcAmt {

    @SerializedName("deliveryCharge")
    public double deliveryCharge;

    @SerializedName("packagingCharge")
    public double packagingCharge;

    @SerializedName("discount")
    public double discount;

    @SerializedName("subsMrp")
    public double subsMrp;

    @SerializedName("tmCash")
    public double tmCash;

    @SerializedName("tmCredit")
    public double tmCredit;

    @SerializedName("totalAmount")
    public double totalAmount;

    @SerializedName("finalAmount")
    public double finalAmount;

    public double getDeliveryCharge() {
        return deliveryCharge;
    }
}
