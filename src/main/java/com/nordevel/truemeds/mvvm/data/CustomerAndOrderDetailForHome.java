/*
 * Gathers customer details, live orders, rating details, two balances and an unfinished order's id
 * and counts into one object that Gson fills from a single JSON response. Every field has both a
 * getter and a setter, so callers can read it whole and replace individual parts after parsing.
 * When a key is missing, the lists and the details object stay null and the numbers stay 0. The
 * isFtc flag stays false.
 */
package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.nordevel.truemeds.model.ordertrack.LiveOrder;

import java.util.List;

@Keep
public class CustomerAndOrderDetailForHome {

	/**
	 * Null rather than empty when the key is missing, so check before iterating.
	 */
	@SerializedName("liveOrders")
	public List<LiveOrder> liveOrders;

	/**
	 * Gson key matching is case-sensitive, so this field, TmCredit and TmCash fill only when the
	 * JSON uses these capitalised keys exactly; a lowercase key leaves them null or 0.0.
	 */
	@SerializedName("CustomerDetails")
	public CustomerDetails customerDetails;

	@SerializedName("TmCredit")
	public double tmCredit;

	@SerializedName("ratingDetails")
	public List<RatingDetailsItem> ratingDetails;

	@SerializedName("TmCash")
	public double tmCash;

	@SerializedName("prevPatientId")
	public int prevPatientId;

	/**
	 * Field isFtc gets getter isFtc() and setter setFtc(), so bean-style tools see a property
	 * named ftc while Gson reads and writes the key isFtc.
	 */
	@SerializedName("isFtc")
	public boolean isFtc;

	@SerializedName("incompleteOrderImageCount")
	public int incompleteOrderImageCount;

	@SerializedName("prevPatientName")
	public String prevPatientName;

	@SerializedName("prevAddressId")
	public int prevAddressId;

	/**
	 * A long, unlike the int ids around it, so larger order ids fit; a missing key leaves 0.
	 */
	@SerializedName("incompleteOrderId")
	public long incompleteOrderId;

	@SerializedName("incompleteOrderMedicineCount")
	public int incompleteOrderMedicineCount;

	public CustomerDetails getCustomerDetails(){
		return customerDetails;
	}

	public long getIncompleteOrderId() {
		return incompleteOrderId;
	}

	public int getIncompleteOrderImageCount(){
		return incompleteOrderImageCount;
	}

	public int getIncompleteOrderMedicineCount() {
		return incompleteOrderMedicineCount;
	}

	public List<LiveOrder> getLiveOrders(){
		return liveOrders;
	}

	public int getPrevAddressId(){
		return prevAddressId;
	}

	public int getPrevPatientId(){
		return prevPatientId;
	}

	public String getPrevPatientName(){
		return prevPatientName;
	}

	public List<RatingDetailsItem> getRatingDetails(){
		return ratingDetails;
	}

	public double getTmCash(){
		return tmCash;
	}

	public double getTmCredit(){
		return tmCredit;
	}

	public boolean isFtc(){
		return isFtc;
	}

	public void setCustomerDetails(CustomerDetails customerDetails) {
		this.customerDetails = customerDetails;
	}

	public void setFtc(boolean ftc) {
		isFtc = ftc;
	}

	public void setIncompleteOrderId(long incompleteOrderId) {
		this.incompleteOrderId = incompleteOrderId;
	}

	public void setIncompleteOrderImageCount(int incompleteOrderImageCount) {
		this.incompleteOrderImageCount = incompleteOrderImageCount;
	}

	public void setIncompleteOrderMedicineCount(int incompleteOrderMedicineCount) {
		this.incompleteOrderMedicineCount = incompleteOrderMedicineCount;
	}

	public void setLiveOrders(List<LiveOrder> liveOrders) {
		this.liveOrders = liveOrders;
	}

	public void setPrevAddressId(int prevAddressId) {
		this.prevAddressId = prevAddressId;
	}

	public void setPrevPatientId(int prevPatientId) {
		this.prevPatientId = prevPatientId;
	}

	public void setPrevPatientName(String prevPatientName) {
		this.prevPatientName = prevPatientName;
	}

	public void setRatingDetails(List<RatingDetailsItem> ratingDetails) {
		this.ratingDetails = ratingDetails;
	}

	public void setTmCash(double tmCash) {
		this.tmCash = tmCash;
	}

	public void setTmCredit(double tmCredit) {
		this.tmCredit = tmCredit;
	}
}
