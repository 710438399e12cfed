package com.nordevel.truemeds.model.orderstatus;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The shipment of an order step: the courier's airway bill number and the delivery partner.
 */
@Keep
public class GetShipmentSummaryResponse {

    @SerializedName("awbNbr")
    private String awbNbr;

    @SerializedName("deliveryPartner")
    private String deliveryPartner;

    public String getAwbNbr() {
        return awbNbr;
    }

    public String getDeliveryPartner() {
        return deliveryPartner;
    }
}
