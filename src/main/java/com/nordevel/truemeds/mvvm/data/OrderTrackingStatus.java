/*
 * Wraps an OrderTracking object together with a tracking URL value, under the JSON keys
 * "orderTracking" and "clickPostTrackingUrl".
 */
package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class OrderTrackingStatus {

    /**
     * This is typed Object, so Gson may store a String, another JSON type or null. Check it with
     * instanceof before use.
     */
    @SerializedName("clickPostTrackingUrl")
    public Object clickPostTrackingUrl;
    @SerializedName("orderTracking")
    public OrderTracking orderTracking;

    public Object getClickPostTrackingUrl() {
        return clickPostTrackingUrl;
    }

    public void setClickPostTrackingUrl(Object clickPostTrackingUrl) {
        this.clickPostTrackingUrl = clickPostTrackingUrl;
    }

    public OrderTracking getOrderTracking() {
        return orderTracking;
    }

    public void setOrderTracking(OrderTracking orderTracking) {
        this.orderTracking = orderTracking;
    }

}
