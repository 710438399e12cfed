package com.nordevel.truemeds.mvvm.data.reorder;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One payment method a coupon is limited to (an entry of the coupon's "paymentMethods"): its
 * name, id and icon.
 */
@Keep
public class PaymentOption {

    @SerializedName("iconSubType")
    public String iconSubType;

    @SerializedName("paymentMethodId")
    public long paymentMethodId;

    @SerializedName("iconPath")
    public String iconPath;

    public String getIconSubType() {
        return iconSubType;
    }

    public long getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getIconPath() {
        return iconPath;
    }
}
