/*
 * Gson fills this read-only holder from the delivery status reply; it has getters only, so its
 * values are fixed once parsed.
 */
package com.nordevel.truemeds.model.orderstatus;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * An order's delivery status: its tracking steps, the courier tracking link, and the doctor call
 * state (missed, call back asked, the doctor's cut-off time and the server's time, epoch ms).
 */
@Keep
public class DeliveryStatusMain {

    /**
     * Null when the reply has no orderTracking key.
     */
    @SerializedName("orderTracking")
    private OrderTracking orderTracking;

    @SerializedName("clickPostTrackingUrl")
    private String clickPostTrackingUrl;

    /**
     * An absent flag reads false, the same as a sent false.
     */
    @SerializedName("isDoctorCallMissed")
    private boolean isDoctorCallMissed;

    @SerializedName("isCallbackRequested")
    private boolean isCallbackRequested;

    /**
     * Boxed, so an absent cut-off stays null, while currentTimestamp, a primitive, reads 0; check
     * for null before comparing the two, since unboxing null throws.
     */
    @SerializedName("doctorCutOffTime")
    private Long doctorCutOffTime;

    @SerializedName("deliveryPartnerName")
    private String deliveryPartnerName;

    @SerializedName("deliveryPartnerNumber")
    private String deliveryPartnerNumber;

    /**
     * Taken only from the reply, not the device clock; reads 0 when absent.
     */
    @SerializedName("currentTimestamp")
    private long currentTimestamp;

    public OrderTracking getOrderTracking() {
        return orderTracking;
    }

    public String getClickPostTrackingUrl() {
        return clickPostTrackingUrl;
    }

    public boolean isDoctorCallMissed() {
        return isDoctorCallMissed;
    }

    public boolean isCallbackRequested() {
        return isCallbackRequested;
    }

    public Long getDoctorCutOffTime() {
        return doctorCutOffTime;
    }

    public long getCurrentTimestamp() {
        return currentTimestamp;
    }

    public String getDeliveryPartnerName() {
        return deliveryPartnerName;
    }

    public String getDeliveryPartnerNumber() {
        return deliveryPartnerNumber;
    }
}
