package com.nordevel.truemeds.model.orderstatus;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * How an order is to be paid ("paymentInfo" of the order details): the method chosen and the one
 * used last, its id and icon, and whether a coupon tied to the method applies (with its note).
 */
@Keep
public class PaymentInfo {

    @SerializedName("paymentMethod")
    public String paymentMethod;

    @SerializedName("lastPaymentMethod")
    public String lastPaymentMethod;

    @SerializedName("paymentMethodId")
    private int paymentMethodId;

    @SerializedName("paymentMethodIconUrl")
    private String paymentMethodIconUrl;

    @SerializedName("isPaymentSpecificCouponApplied")
    public boolean isPaymentSpecificCouponApplied;

    @SerializedName("paymentNote")
    private String paymentNote;

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public int getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getPaymentMethodIconUrl() {
        return paymentMethodIconUrl;
    }

    public boolean isPaymentSpecificCouponApplied() {
        return isPaymentSpecificCouponApplied;
    }

    public String getPaymentNote() {
        return paymentNote;
    }
}
