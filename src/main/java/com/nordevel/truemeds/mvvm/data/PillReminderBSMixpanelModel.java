/*
 * Carries one set of values for a pill-reminder event: an order's amounts and delivery details,
 * the patient and shipping details, and the reminder's frequency and date. Every field is public,
 * so callers can read and write them directly or use the getters. Only the reminder frequency and
 * date have setters. One constructor fills only the patient id, reminder values and the
 * order-status flag; the other fills every field. The class is Serializable, and Date is
 * Serializable too, so an instance can be written with standard Java serialization without extra
 * code.
 */
package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Date;

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class, so its
 * field and accessor names stay the same in release builds.
 */
@Keep
public class PillReminderBSMixpanelModel implements Serializable {
    public  String order_id ;
    /**
     * The explicit false is also what the no-argument constructor leaves. Both other constructors
     * overwrite it with their argument.
     */
    public boolean isFromOrderStatus = false;
    public  double mrp_total_amount ;
    public  double discount_amount;
    public  double packaging_charge_amount;
    public  double delivery_charge_amount ;
    public  double coupon_discount_amount ;
    public  double tm_credit_amount ;
    public  double tm_reward_amount ;
    public  double estimated_payable_amount ;
    public  boolean rx_required;
    public  double delivery_days ;
    public  String payment_method;
    public  String patient_id;
    public  String patient_type;
    public  int patient_age;
    public  String shipping_city ;
    public  String shipping_state ;
    public  String shipping_pincode ;
    public  String address_type;
    public  String gender;
    public  boolean is_dr_call_required;
    public double reminder_frequency;
    public Date reminder_date;

    /**
     * Leaves every field at its Java default: strings and the Date are null, amounts and frequency
     * are 0.0, patient_age is 0, and the booleans are false. Callers then fill the public fields
     * one by one.
     */
    public PillReminderBSMixpanelModel() {
    }

    public String getOrderId() {
        return order_id;
    }

    public double getMrpTotalAmount() {
        return mrp_total_amount;
    }

    public double getDiscountAmount() {
        return discount_amount;
    }

    public double getPackagingChargeAmount() {
        return packaging_charge_amount;
    }

    public double getDeliveryChargeAmount() {
        return delivery_charge_amount;
    }

    public double getCouponDiscountAmount() {
        return coupon_discount_amount;
    }

    public double getTmCreditAmount() {
        return tm_credit_amount;
    }

    public double getTmRewardAmount() {
        return tm_reward_amount;
    }

    public double getEstimatedPayableAmount() {
        return estimated_payable_amount;
    }

    public boolean isRxRequired() {
        return rx_required;
    }

    public double getDeliveryDays() {
        return delivery_days;
    }

    public String getPaymentMethod() {
        return payment_method;
    }

    public String getPatientId() {
        return patient_id;
    }

    public String getPatientType() {
        return patient_type;
    }

    public int getPatientAge() {
        return patient_age;
    }

    public String getShippingCity() {
        return shipping_city;
    }

    public String getShippingState() {
        return shipping_state;
    }

    public String getShippingPincode() {
        return shipping_pincode;
    }

    public String getAddressType() {
        return address_type;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Returns is_dr_call_required. The doubled "Is" comes from adding the boolean getter prefix to
     * a field name that already starts with is_.
     */
    public boolean isIsDrCallRequired() {
        return is_dr_call_required;
    }

    public double getReminderFrequency() {
        return reminder_frequency;
    }
    /**
     * Apart from the fields being public, this setter and setReminderDate are the only ways to
     * change an instance after it is built.
     */
    public void setReminderFrequency(double reminder_frequency) {
         this.reminder_frequency = reminder_frequency;
    }

    public Date getReminderDate() {
        return reminder_date;
    }

    public boolean isFromOrderStatus() {
        return isFromOrderStatus;
    }
    public void setReminderDate(Date reminder_date) {
        this.reminder_date = reminder_date;
    }

    /**
     * Used when only reminder values are known. order_id and the shipping and patient-type strings
     * stay null, every amount and delivery_days stay 0.0, patient_age stays 0, and rx_required and
     * is_dr_call_required stay false. Code reading this instance gets those defaults, not real
     * order data.
     */
    public PillReminderBSMixpanelModel (String patient_id,
                                        double reminder_frequency,
                                        Date reminder_date,
                                        boolean isFromOrderStatus)
    {
        this.patient_id = patient_id;
        this.reminder_frequency = reminder_frequency;
        this.reminder_date = reminder_date;
        this.isFromOrderStatus = isFromOrderStatus;

    }

    /**
     * Copies each argument into the field of the same name. Because many arguments share a type
     * (thirteen doubles and nine strings), swapping two of them still compiles, so argument order
     * must match this list exactly.
     */
    public PillReminderBSMixpanelModel(String order_id,
                                       double mrp_total_amount,
                                       double discount_amount,
                                       double packaging_charge_amount,
                                       double delivery_charge_amount,
                                       double coupon_discount_amount,
                                       double tm_credit_amount,
                                       double tm_reward_amount,
                                       double estimated_payable_amount,
                                       boolean rx_required,
                                       double delivery_days,
                                       String payment_method,
                                       String patient_id,
                                       String patient_type,
                                       int patient_age,
                                       String shipping_city,
                                       String shipping_state,
                                       String shipping_pincode,
                                       String address_type,
                                       String gender,
                                       boolean is_dr_call_required,
                                       double reminder_frequency,
                                       Date reminder_date,
                                       boolean isFromOrderStatus) {
        this.order_id = order_id;
        this.mrp_total_amount = mrp_total_amount;
        this.discount_amount = discount_amount;
        this.packaging_charge_amount = packaging_charge_amount;
        this.delivery_charge_amount = delivery_charge_amount;
        this.coupon_discount_amount = coupon_discount_amount;
        this.tm_credit_amount = tm_credit_amount;
        this.tm_reward_amount = tm_reward_amount;
        this.estimated_payable_amount = estimated_payable_amount;
        this.rx_required = rx_required;
        this.delivery_days = delivery_days;
        this.payment_method = payment_method;
        this.patient_id = patient_id;
        this.patient_type = patient_type;
        this.patient_age = patient_age;
        this.shipping_city = shipping_city;
        this.shipping_state = shipping_state;
        this.shipping_pincode = shipping_pincode;
        this.address_type = address_type;
        this.gender = gender;
        this.is_dr_call_required = is_dr_call_required;
        this.reminder_frequency = reminder_frequency;
        this.reminder_date = reminder_date;
        this.isFromOrderStatus = isFromOrderStatus;
    }
}
