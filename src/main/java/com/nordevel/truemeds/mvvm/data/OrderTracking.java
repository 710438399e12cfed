/*
 * Carries one order's tracking data as Gson maps it from JSON: status codes, a list of TrackStatus
 * steps, timing strings, prices and a cancel flag. OrderTrackingStatus holds it under the key
 * "orderTracking". Gson fills the public fields directly, and the accessors only read and write
 * those fields.
 */
package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class OrderTracking {

    @SerializedName("currentStatus")
    public int currentStatus;
    /**
     * drCallTime, edd and paymentTime are kept as raw strings. This class does no parsing, so
     * callers that need times must parse them themselves.
     */
    @SerializedName("drCallTime")
    public String drCallTime;
    @SerializedName("edd")
    public String edd;
    /**
     * Its getter is getIsCancelable, matching the field name. It is false when the key is absent.
     */
    @SerializedName("isCancelable")
    public boolean isCancelable;
    @SerializedName("orderId")
    public long orderId;
    /**
     * Prices are doubles read from JSON numbers, and absent keys leave them at 0.0.
     */
    @SerializedName("orderPrice")
    public double orderPrice;
    @Keep
    @SerializedName("orderStatus")
    public List<TrackStatus> orderStatus = null;
    @SerializedName("orderTypeStatus")
    public int orderTypeStatus;
    @SerializedName("paymentTime")
    public String paymentTime;
    @SerializedName("savingPrice")
    public double savingPrice;
    @SerializedName("statusId")
    public int statusId;

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getDrCallTime() {
        return drCallTime;
    }

    public void setDrCallTime(String drCallTime) {
        this.drCallTime = drCallTime;
    }

    public String getEdd() {
        return edd;
    }

    public void setEdd(String edd) {
        this.edd = edd;
    }

    public boolean getIsCancelable() {
        return isCancelable;
    }

    public void setIsCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public List<TrackStatus> getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(List<TrackStatus> orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderTypeStatus() {
        return orderTypeStatus;
    }

    public void setOrderTypeStatus(int orderTypeStatus) {
        this.orderTypeStatus = orderTypeStatus;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public double getSavingPrice() {
        return savingPrice;
    }

    public void setSavingPrice(double savingPrice) {
        this.savingPrice = savingPrice;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

}
