/*
 * Holds the state a tracking view needs for one order: the current step number, text ids, dates
 * and prices, payment and cancel flags, a call time and the list of delivery steps. The fields
 * carry no @SerializedName, so if Gson handles the class, the JSON keys equal the field names.
 * Each field has a getter and a setter.
 */
package com.nordevel.truemeds.model.orderstatus;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class OrderTracking {

    public int currentStatus;

    /**
     * All these values are Strings, including prices and dates, so any arithmetic or date
     * comparison needs parsing first.
     */
    public String statusId, orderId, date, orderPrice, savingPrice, paymentValue, subStatus, edd;

    public long drCallTime;

    /**
     * isCancelable is reached through isCancelable() and setCancelable(), so bean introspection
     * sees a property named cancelable.
     */
    public boolean payment, isCancelable;

    /**
     * This shares the name orderStatus with OrderDetailsMain, but here it is a list of delivery
     * steps rather than one status object.
     */
    public ArrayList<OrderStatusDelivery> orderStatus;

    public int getCurrentStatus() {
        return currentStatus;
    }

    public long getDrCallTime() {
        return drCallTime;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getDate() {
        return date;
    }

    public String getEdd() {
        return edd;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getSavingPrice() {
        return savingPrice;
    }

    public String getPaymentValue() {
        return paymentValue;
    }

    public boolean isPayment() {
        return payment;
    }

    public ArrayList<OrderStatusDelivery> getOrderStatus() {
        return orderStatus;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public void setOrderStatus(ArrayList<OrderStatusDelivery> orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEdd(String edd) {
        this.edd = edd;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setSavingPrice(String savingPrice) {
        this.savingPrice = savingPrice;
    }

    public void setPaymentValue(String paymentValue) {
        this.paymentValue = paymentValue;
    }

    public void setPayment(boolean payment) {
        this.payment = payment;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    public void setDrCallTime(long drCallTime) {
        this.drCallTime = drCallTime;
    }

    public boolean isCancelable() {
        return isCancelable;
    }

    public void setCancelable(boolean cancelable) {
        isCancelable = cancelable;
    }
}
