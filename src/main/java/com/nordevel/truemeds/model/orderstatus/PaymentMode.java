package com.nordevel.truemeds.model.orderstatus;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The payment mode of an order: its name (value) and serial id.
 */
@Keep
public class PaymentMode {

    @SerializedName("serialId")
    private int serialId;

    @SerializedName("value")
    private String value;

    public int getSerialId() {
        return serialId;
    }

    public String getValue() {
        return value;
    }
}
