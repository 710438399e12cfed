/*
 * Carries the current price breakdown of an order as Gson reads it, with one JSON key per field.
 * It is nested in both BoxVerified and DoctorOrderConfirmed. All money fields are doubles, and an
 * absent or null key leaves 0.0, so a zero can mean either a real zero or no data. The class only
 * stores values: nothing here checks one amount against another or derives one from another.
 */
package com.nordevel.truemeds.model.ordermodification;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class CurrFinalCalc implements Serializable {

	/**
	 * Doubles carry binary rounding, so adding 0.1 and 0.2 gives 0.30000000000000004. Round before
	 * comparing or displaying amounts.
	 */
	@SerializedName("adjustmentAmt")
	public double adjustmentAmt;

	@SerializedName("customerId")
	public int customerId;

	@SerializedName("deliveryCharge")
	public double deliveryCharge;

	@SerializedName("discount")
	public double discount;

	@SerializedName("finalAmount")
	public double finalAmount;

	@SerializedName("id")
	public int id;

	/**
	 * orderId is a long while id and customerId are ints, so an order number above 2147483647
	 * still parses here.
	 */
	@SerializedName("orderId")
	public long orderId;

	@SerializedName("orderValue")
	public double orderValue;

	@SerializedName("savingValue")
	public double savingValue;

	@SerializedName("subsMrp")
	public double subsMrp;

	@SerializedName("tmCash")
	public double tmCash;

	@SerializedName("tmCredit")
	public double tmCredit;

	@SerializedName("totalAmount")
	public double totalAmount;


	public double getDiscount() {
		return discount;
	}

	public long getOrderId() {
		return orderId;
	}

	public double getFinalAmount() {
		return finalAmount;
	}

	public double getSubsMrp() {
		return subsMrp;
	}

	public double getDeliveryCharge() {
		return deliveryCharge;
	}

	public double getAdjustmentAmt() {
		return adjustmentAmt;
	}

	public double getSavingValue() {
		return savingValue;
	}

	public double getTmCash() {
		return tmCash;
	}

	public double getTmCredit() {
		return tmCredit;
	}


	public double getTotalAmount() {
		return totalAmount;
	}

	public double getOrderValue() {
		return orderValue;
	}

	public int getId() {
		return id;
	}

	public int getCustomerId() {
		return customerId;
	}

	public void setAdjustmentAmt(double adjustmentAmt) {
		this.adjustmentAmt = adjustmentAmt;
	}

	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	public void setDeliveryCharge(double deliveryCharge) {
		this.deliveryCharge = deliveryCharge;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public void setFinalAmount(double finalAmount) {
		this.finalAmount = finalAmount;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	public void setOrderValue(double orderValue) {
		this.orderValue = orderValue;
	}

	public void setSavingValue(double savingValue) {
		this.savingValue = savingValue;
	}

	public void setSubsMrp(double subsMrp) {
		this.subsMrp = subsMrp;
	}

	public void setTmCash(double tmCash) {
		this.tmCash = tmCash;
	}

	public void setTmCredit(double tmCredit) {
		this.tmCredit = tmCredit;
	}

	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}
}
