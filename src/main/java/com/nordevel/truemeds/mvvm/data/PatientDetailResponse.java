/*
 * Holds an order summary that Gson maps from a JSON response. It carries MRP totals and average
 * discount as strings, a medicine list, order value and savings, the chosen address, the payment
 * type, tmCash and tmCredit amounts, offer fields and delivery charge values. Gson fills the
 * public fields directly by their @SerializedName keys. These keys are case-sensitive and mix
 * styles such as "TotalMrp", "edd" and "DELIVERY_CHARGE". The accessors only pass values through,
 * and two getter/setter pairs share the isReOrder field.
 */
package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class PatientDetailResponse {

    /**
     * These three totals are Strings. Gson stores either a JSON string or a JSON number here as
     * text, so a value like 250.5 arrives as "250.5" and must be parsed before any arithmetic.
     */
    @SerializedName("TotalMrp")
    public String totalMrp;
    @SerializedName("TotalMrpAfterDiscount")
    public String totalMrpAfterDiscount;

    @SerializedName("AverageDiscountPercent")
    public String averageDiscountPercent;
    public String image;
    /**
     * Typed String, unlike OrderDetail.addressDetails, which is an AddressDetails object under the
     * key "AddressDetails". Because key matching is case-sensitive, "addressDetails" here is a
     * different key.
     */
    @SerializedName("addressDetails")
    public String addressDetails;
    @SerializedName("alternateNumber")
    public String alternateNumber;
    @SerializedName("edd")
    public String edd;
    /**
     * Both getIsReOrder/setIsReOrder and getReOrder/setReOrder read and write this one flag.
     */
    @SerializedName("isReOrder")
    public boolean isReOrder;
    /**
     * Stays null when the key is absent, since the default is null rather than an empty list.
     */
    @SerializedName("MyMedicines")
    public List<MyMedicine> myMedicines = null;
    @SerializedName("offerDiscountApplied")
    public double offerDiscountApplied;
    @SerializedName("orderId")
    public long orderId;
    @SerializedName("orderValue")
    public double orderValue;
    @SerializedName("PaymentTypeId")
    public int paymentTypeId;
    @SerializedName("savingPercentage")
    public double savingPercentage;
    @SerializedName("savingValue")
    public double savingValue;
    @SerializedName("selectedAddress")
    public String selectedAddress;
    @SerializedName("selectedAddressId")
    public int selectedAddressId;
    @SerializedName("subsTotal")
    public double subsTotal;
    @SerializedName("tmCash")
    public double tmCash;
    @SerializedName("tmCredit")
    public double tmCredit;
    /**
     * This is typed Object, so Gson stores a String, Double, Boolean, List, Map or null depending
     * on the JSON value.
     */
    @SerializedName("WorkflowStatusId")
    public Object workflowStatusId;
    @SerializedName("offerId")
    public int offerId;

    /**
     * This is an int, so Gson accepts 500 or 500.0 but throws on 500.5. DELIVERY_CHARGE below is a
     * double and accepts fractions.
     */
    @SerializedName("DELIVERY_ON_AMOUNT")
    public int deliveryOnAmount;
    @SerializedName("DELIVERY_CHARGE")
    public double deliveryCharge;

    public int getDeliveryOnAmount() {
        return deliveryOnAmount;
    }

    public void setDeliveryOnAmount(int deliveryOnAmount) {
        this.deliveryOnAmount = deliveryOnAmount;
    }

    public double getDeliveryCharge() {
        return deliveryCharge;
    }

    public void setDeliveryCharge(double deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public int getOfferId() {
        return offerId;
    }

    public void setOfferId(int offerId) {
        this.offerId = offerId;
    }

    public String getTotalMrp() {
        return totalMrp;
    }

    public void setTotalMrp(String totalMrp) {
        this.totalMrp = totalMrp;
    }

    public String getTotalMrpAfterDiscount() {
        return totalMrpAfterDiscount;
    }

    public void setTotalMrpAfterDiscount(String totalMrpAfterDiscount) {
        this.totalMrpAfterDiscount = totalMrpAfterDiscount;
    }

    public String getAverageDiscountPercent() {
        return averageDiscountPercent;
    }

    public void setAverageDiscountPercent(String averageDiscountPercent) {
        this.averageDiscountPercent = averageDiscountPercent;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }


    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public String getAlternateNumber() {
        return alternateNumber;
    }

    public void setAlternateNumber(String alternateNumber) {
        this.alternateNumber = alternateNumber;
    }

    public String getEdd() {
        return edd;
    }

    public void setEdd(String edd) {
        this.edd = edd;
    }

    public boolean getIsReOrder() {
        return isReOrder;
    }

    public void setIsReOrder(boolean isReOrder) {
        this.isReOrder = isReOrder;
    }

    public List<MyMedicine> getMyMedicines() {
        return myMedicines;
    }

    public void setMyMedicines(List<MyMedicine> myMedicines) {
        this.myMedicines = myMedicines;
    }

    public double getOfferDiscountApplied() {
        return offerDiscountApplied;
    }

    public void setOfferDiscountApplied(double offerDiscountApplied) {
        this.offerDiscountApplied = offerDiscountApplied;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public double getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(double orderValue) {
        this.orderValue = orderValue;
    }

    public int getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(int paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    /**
     * An alias of getIsReOrder; both return isReOrder.
     */
    public boolean getReOrder() {
        return isReOrder;
    }

    /**
     * Writes the same field as setIsReOrder.
     */
    public void setReOrder(boolean reOrder) {
        isReOrder = reOrder;
    }

    public double getSavingPercentage() {
        return savingPercentage;
    }

    public void setSavingPercentage(double savingPercentage) {
        this.savingPercentage = savingPercentage;
    }

    public double getSavingValue() {
        return savingValue;
    }

    public void setSavingValue(double savingValue) {
        this.savingValue = savingValue;
    }

    public String getSelectedAddress() {
        return selectedAddress;
    }

    public void setSelectedAddress(String selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    public int getSelectedAddressId() {
        return selectedAddressId;
    }

    public void setSelectedAddressId(int selectedAddressId) {
        this.selectedAddressId = selectedAddressId;
    }

    public double getSubsTotal() {
        return subsTotal;
    }

    public void setSubsTotal(double subsTotal) {
        this.subsTotal = subsTotal;
    }

    public double getTmCash() {
        return tmCash;
    }

    public void setTmCash(double tmCash) {
        this.tmCash = tmCash;
    }

    public double getTmCredit() {
        return tmCredit;
    }

    public void setTmCredit(double tmCredit) {
        this.tmCredit = tmCredit;
    }

    public Object getWorkflowStatusId() {
        return workflowStatusId;
    }

    public void setWorkflowStatusId(Object workflowStatusId) {
        this.workflowStatusId = workflowStatusId;
    }

}
