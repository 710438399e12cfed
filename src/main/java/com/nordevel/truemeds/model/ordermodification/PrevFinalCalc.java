/*
 * Holds the earlier price breakdown of an order, read by Gson from the prevFinalCalc key of
 * DoctorOrderConfirmed. Its fields and JSON keys match CurrFinalCalc one for one, but the two are
 * separate types. Neither can be assigned to the other's field. A change to one key set must be
 * repeated in the other for both totals to parse alike. Amounts are doubles that default to 0.0
 * when absent.
 */
package com.nordevel.truemeds.model.ordermodification;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class PrevFinalCalc implements Serializable {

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
	 * A long, unlike id and customerId, so large order numbers still parse.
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

	/**
	 * To compare with CurrFinalCalc, read the getters from both objects. For example, a previous
	 * finalAmount of 500.0 against a current 450.0 gives a difference of -50.0, which the caller
	 * computes.
	 */
	public double getAdjustmentAmt() {
		return adjustmentAmt;
	}

	public int getCustomerId() {
		return customerId;
	}

	public double getDeliveryCharge() {
		return deliveryCharge;
	}

	public double getDiscount() {
		return discount;
	}

	public double getFinalAmount() {
		return finalAmount;
	}

	public int getId() {
		return id;
	}

	public long getOrderId() {
		return orderId;
	}

	public double getOrderValue() {
		return orderValue;
	}

	public double getSavingValue() {
		return savingValue;
	}

	public double getSubsMrp() {
		return subsMrp;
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
