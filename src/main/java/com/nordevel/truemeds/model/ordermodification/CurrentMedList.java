/*
 * Describes one medicine line of a modified order as Gson reads it. It pairs the org-prefixed
 * product fields with the curr-prefixed ones, plus a subsProductCd code. Lists of these rows sit
 * in BoxVerified and DoctorOrderConfirmed. No method here compares the two sides, so any detection
 * of a change is up to the caller.
 */
package com.nordevel.truemeds.model.ordermodification;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class CurrentMedList implements Serializable {

	@SerializedName("couponDiscount")
	public double couponDiscount;

	/**
	 * A missing or null key reads as false, so an inactive product and an unreported one look the
	 * same.
	 */
	@SerializedName("currProductActive")
	public boolean currProductActive;

	/**
	 * Product codes are strings and stay null when the key is absent. Compare them with equals,
	 * not ==.
	 */
	@SerializedName("currProductCd")
	public String currProductCd;

	@SerializedName("currProductMrp")
	public double currProductMrp;

	@SerializedName("currProductName")
	public String currProductName;

	@SerializedName("currProductQty")
	public int currProductQty;

	@SerializedName("currProductSellingPrice")
	public double currProductSellingPrice;

	@SerializedName("orgProductActive")
	public boolean orgProductActive;

	@SerializedName("orgProductCd")
	public String orgProductCd;

	/**
	 * Unlike currProductMrp, this is typed Object. A JSON number arrives as a Double, a string as
	 * a String, and null stays null, so casting straight to Double can throw ClassCastException.
	 */
	@SerializedName("orgProductMrp")
	public Object orgProductMrp;

	@SerializedName("orgProductName")
	public String orgProductName;

	/**
	 * Quantities are ints that default to 0 when the key is absent. So orgProductQty 2 against a
	 * currProductQty of 0 looks the same as 2 against a missing current quantity.
	 */
	@SerializedName("orgProductQty")
	public int orgProductQty;

	@SerializedName("subsProductCd")
	public String subsProductCd;

	public double getCouponDiscount(){
		return couponDiscount;
	}

	public boolean isCurrProductActive(){
		return currProductActive;
	}

	public String getCurrProductCd(){
		return currProductCd;
	}

	public double getCurrProductMrp(){
		return currProductMrp;
	}

	public String getCurrProductName(){
		return currProductName;
	}

	public int getCurrProductQty(){
		return currProductQty;
	}

	public double getCurrProductSellingPrice(){
		return currProductSellingPrice;
	}

	public boolean isOrgProductActive(){
		return orgProductActive;
	}

	public String getOrgProductCd(){
		return orgProductCd;
	}

	public Object getOrgProductMrp(){
		return orgProductMrp;
	}

	public String getOrgProductName(){
		return orgProductName;
	}

	public int getOrgProductQty(){
		return orgProductQty;
	}

	public String getSubsProductCd(){
		return subsProductCd;
	}

	public void setCouponDiscount(double couponDiscount) {
		this.couponDiscount = couponDiscount;
	}

	public void setCurrProductActive(boolean currProductActive) {
		this.currProductActive = currProductActive;
	}

	public void setCurrProductCd(String currProductCd) {
		this.currProductCd = currProductCd;
	}

	public void setCurrProductMrp(double currProductMrp) {
		this.currProductMrp = currProductMrp;
	}

	public void setCurrProductName(String currProductName) {
		this.currProductName = currProductName;
	}

	public void setCurrProductQty(int currProductQty) {
		this.currProductQty = currProductQty;
	}

	public void setCurrProductSellingPrice(double currProductSellingPrice) {
		this.currProductSellingPrice = currProductSellingPrice;
	}

	public void setOrgProductActive(boolean orgProductActive) {
		this.orgProductActive = orgProductActive;
	}

	public void setOrgProductCd(String orgProductCd) {
		this.orgProductCd = orgProductCd;
	}

	public void setOrgProductMrp(Object orgProductMrp) {
		this.orgProductMrp = orgProductMrp;
	}

	public void setOrgProductName(String orgProductName) {
		this.orgProductName = orgProductName;
	}

	public void setOrgProductQty(int orgProductQty) {
		this.orgProductQty = orgProductQty;
	}

	public void setSubsProductCd(String subsProductCd) {
		this.subsProductCd = subsProductCd;
	}
}
