/*
 * Holds the details of a doctor-call confirmation: the order id, the doctor's name and id, the
 * estimated payable amount and the savings. Every value is stored as a String behind public fields
 * that also have getters and setters. @Keep stops code shrinking from removing or renaming these
 * members.
 */
package com.nordevel.truemeds.utils;

import androidx.annotation.Keep;

@Keep
public class MxDoctorCallConfirm {

    public String order_id;

    public String doctor_name;

    /**
     * Kept as text, so any arithmetic on the payable amount or savings first needs parsing by the
     * caller.
     */
    public String estimated_payable_amount;

    public String doctor_id;

    public String savings;


    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getEstimated_payable_amount() {
        return estimated_payable_amount;
    }

    public void setEstimated_payable_amount(String estimated_payable_amount) {
        this.estimated_payable_amount = estimated_payable_amount;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getSavings() {
        return savings;
    }

    public void setSavings(String savings) {
        this.savings = savings;
    }
}
