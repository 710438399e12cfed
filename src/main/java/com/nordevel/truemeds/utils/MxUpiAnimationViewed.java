/*
 * Holds one order's payment summary: the order id, the coupon state, the breakdown of amounts and
 * subs_id, kept as a plain mutable object with public fields and matching getters and setters.
 * Nothing is computed or checked, and each accessor reads or writes its field directly, so a field
 * and its accessor always agree.
 */
package com.nordevel.truemeds.utils;

import androidx.annotation.Keep;

@Keep
public class MxUpiAnimationViewed {
    /**
     * Unset fields keep Java defaults: the two strings are null, coupon_applied is false, subs_id
     * is 0 and each amount is 0.0.
     */
    public String order_id;
    public String applied_coupon_name;
    public boolean coupon_applied;
    /**
     * Each amount is stored as a double exactly as set, with no rounding or sign check, and none
     * of them is derived from the others.
     */
    public double estimated_payable_amount;
    public double mrp_total_amount;
    public double discount_amount;
    public double packaging_charge_amount;
    public double coupon_discount_amount;
    public double delivery_charge_amount;
    public double tm_reward_amount;
    public double tm_credit_amount;
    public int subs_id;

    public String getApplied_coupon_name() {
        return applied_coupon_name;
    }

    public double getCoupon_discount_amount() {
        return coupon_discount_amount;
    }

    public double getDelivery_charge_amount() {
        return delivery_charge_amount;
    }

    public double getDiscount_amount() {
        return discount_amount;
    }

    public double getEstimated_payable_amount() {
        return estimated_payable_amount;
    }

    public double getMrp_total_amount() {
        return mrp_total_amount;
    }

    public String getOrder_id() {
        return order_id;
    }

    public double getPackaging_charge_amount() {
        return packaging_charge_amount;
    }

    public int getSubs_id() {
        return subs_id;
    }

    public double getTm_credit_amount() {
        return tm_credit_amount;
    }

    public double getTm_reward_amount() {
        return tm_reward_amount;
    }

    /**
     * The boolean getter uses the is prefix, which matches the bean convention for the
     * coupon_applied property.
     */
    public boolean isCoupon_applied() {
        return coupon_applied;
    }

    public void setApplied_coupon_name(String applied_coupon_name) {
        this.applied_coupon_name = applied_coupon_name;
    }

    public void setCoupon_applied(boolean coupon_applied) {
        this.coupon_applied = coupon_applied;
    }

    public void setCoupon_discount_amount(double coupon_discount_amount) {
        this.coupon_discount_amount = coupon_discount_amount;
    }

    public void setDelivery_charge_amount(double delivery_charge_amount) {
        this.delivery_charge_amount = delivery_charge_amount;
    }

    public void setDiscount_amount(double discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void setEstimated_payable_amount(double estimated_payable_amount) {
        this.estimated_payable_amount = estimated_payable_amount;
    }

    public void setMrp_total_amount(double mrp_total_amount) {
        this.mrp_total_amount = mrp_total_amount;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPackaging_charge_amount(double packaging_charge_amount) {
        this.packaging_charge_amount = packaging_charge_amount;
    }

    public void setSubs_id(int subs_id) {
        this.subs_id = subs_id;
    }

    public void setTm_credit_amount(double tm_credit_amount) {
        this.tm_credit_amount = tm_credit_amount;
    }

    public void setTm_reward_amount(double tm_reward_amount) {
        this.tm_reward_amount = tm_reward_amount;
    }
}
