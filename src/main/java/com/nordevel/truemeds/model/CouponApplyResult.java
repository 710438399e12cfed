/*
 * Carries the outcome of applying a coupon: success flag, message, amount, the coupon model, a
 * total discount, a cashback value and two day counts. The no-arg constructor leaves these at
 * false, null or zero until the setters fill them. Being Serializable, it can be put into Bundles
 * and Intent extras. Serializing it succeeds only if the CouponCodeDataModel in model is itself
 * Serializable or null.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CouponApplyResult implements Serializable {
    /**
     * Read through isSuccess() and written through setSuccess().
     */
    public boolean isSuccess;
    public String message;
    public float amount;

    public CouponCodeDataModel model;
    /**
     * Stored as a float while cashbackValue is a double, so the two keep different precision.
     */
    public float dynamicTotalDiscount;
    public double cashbackValue;
    /**
     * Plain int with no range check, 0 until set.
     */
    public int validAfterActivation;
    public int activeAfterDeliveryDays;



    public int getActiveAfterDeliveryDays() {
        return activeAfterDeliveryDays;
    }

    public void setActiveAfterDeliveryDays(int activeAfterDeliveryDays) {
        this.activeAfterDeliveryDays = activeAfterDeliveryDays;
    }

    public int getValidAfterActivation() {
        return validAfterActivation;
    }

    public void setValidAfterActivation(int validAfterActivation) {
        this.validAfterActivation = validAfterActivation;
    }

    public double getCashbackValue() {
        return cashbackValue;
    }

    public void setCashbackValue(double cashbackValue) {
        this.cashbackValue = cashbackValue;
    }

    public float getDynamicTotalDiscount() {
        return dynamicTotalDiscount;
    }

    public void setDynamicTotalDiscount(float dynamicTotalDiscount) {
        this.dynamicTotalDiscount = dynamicTotalDiscount;
    }

    public CouponApplyResult() {

    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public CouponCodeDataModel getModel() {
        return model;
    }

    public void setModel(CouponCodeDataModel model) {
        this.model = model;
    }
}
