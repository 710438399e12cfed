/*
 * Gson model for one referral entry, read field by field from JSON, with @Keep so shrinking keeps
 * the field names Gson matches against. Every field is public and the getters and setters only
 * read or assign, so no value is checked, converted or derived here. Keys missing from the JSON
 * leave strings null, `notified` false and `ranking` zero.
 */
package com.nordevel.truemeds.model.refernearn;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ReferralStatusArray {

    /**
     * All dates are kept as the raw strings sent in the JSON; nothing here parses them or checks
     * their format.
     */
    @SerializedName("deliveredDate")
    public String deliveredDate;
    @SerializedName("notified")
    public boolean notified;
    @SerializedName("orderPlacedDate")
    public String orderPlacedDate;
    public int ranking;
    /**
     * Held as a String, so a numeric JSON value is read as its text, and callers must parse it
     * before doing any arithmetic.
     */
    @SerializedName("referralAmt")
    public String referralAmt;
    @SerializedName("registeredCustomerMobile")
    public String registeredCustomerMobile;
    @SerializedName("registeredCustomerName")
    public String registeredCustomerName;
    @SerializedName("registeredDate")
    public String registeredDate;
    @SerializedName("status")
    public String status;

    public String getDeliveredDate() {
        return deliveredDate;
    }

    public String getOrderPlacedDate() {
        return orderPlacedDate;
    }

    public int getRanking() {
        return ranking;
    }

    public String getReferralAmt() {
        return referralAmt;
    }

    public String getRegisteredCustomerMobile() {
        return registeredCustomerMobile;
    }

    public String getRegisteredCustomerName() {
        return registeredCustomerName;
    }

    public String getRegisteredDate() {
        return registeredDate;
    }

    public String getStatus() {
        return status;
    }

    public boolean isNotified() {
        return notified;
    }

    /**
     * The setters assign without checks, and the fields are public too, so nothing stops callers
     * from writing them directly.
     */
    public void setDeliveredDate(String deliveredDate) {
        this.deliveredDate = deliveredDate;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    public void setOrderPlacedDate(String orderPlacedDate) {
        this.orderPlacedDate = orderPlacedDate;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setReferralAmt(String referralAmt) {
        this.referralAmt = referralAmt;
    }

    public void setRegisteredCustomerMobile(String registeredCustomerMobile) {
        this.registeredCustomerMobile = registeredCustomerMobile;
    }

    public void setRegisteredCustomerName(String registeredCustomerName) {
        this.registeredCustomerName = registeredCustomerName;
    }

    public void setRegisteredDate(String registeredDate) {
        this.registeredDate = registeredDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
