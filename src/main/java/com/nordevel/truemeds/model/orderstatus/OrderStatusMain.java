/*
 * Carries the full status payload of one order as Gson reads it: totals and savings, delivery
 * charge values, patients, ordered medicines, recommended versus prescribed medicines, the address
 * choice and the current status object. Most fields have a plain getter and setter, so screens can
 * read parsed values, overwrite them or build an instance by hand. No method computes anything,
 * and nothing here checks that the amounts agree with one another.
 */
package com.nordevel.truemeds.model.orderstatus;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.nordevel.truemeds.model.reorder.AdditionalDetails;

import java.util.ArrayList;

@Keep
public class OrderStatusMain {

    /**
     * TotalMrp, AverageDiscountPercent and TotalMrpAfterDiscount are Strings, while orderValue,
     * savingValue and subsTotal below are doubles, so these three must be parsed before any
     * arithmetic.
     */
    @SerializedName("TotalMrp")
    public String TotalMrp;

    @SerializedName("AverageDiscountPercent")
    public String AverageDiscountPercent;

    /**
     * Both delivery fields are ints, so a JSON value such as 49.5 makes Gson throw during parsing
     * rather than truncate.
     */
    @SerializedName("DELIVERY_ON_AMOUNT")
    public int DELIVERY_ON_AMOUNT;

    @SerializedName("pdd")
    public String pdd;

    /**
     * This stays null when the JSON lacks patientsDetails, while an empty JSON array gives an
     * empty list, so callers must handle both.
     */
    @SerializedName("patientsDetails")
    public ArrayList<PatientsDetail> patientsDetails;

    @SerializedName("modifiedOn")
    public long modifiedOn;

    @SerializedName("DELIVERY_CHARGE")
    public int DELIVERY_CHARGE;

    @SerializedName("offerDiscountApplied")
    public double offerDiscountApplied;

    @SerializedName("TotalMrpAfterDiscount")
    public String TotalMrpAfterDiscount;

    /**
     * Typed as Object, unlike the String workflowStatusId in OrderDetailsMain, so it may hold a
     * Double, a String or a map depending on the JSON; compare it with care.
     */
    @SerializedName("WorkflowStatusId")
    public Object WorkflowStatusId;

    @SerializedName("additionalDetails")
    public AdditionalDetails additionalDetails;

    @SerializedName("medicineDetails")
    public ArrayList<MedicineDetail> medicineDetails;

    /**
     * The field and the method isReOrder() share a name, which Java allows. The setter is
     * setReOrder, so bean introspection sees a reOrder property, while Gson still uses the
     * isReOrder key from the annotation.
     */
    @SerializedName("isReOrder")
    public boolean isReOrder;

    @SerializedName("tmCash")
    public double tmCash;

    /**
     * This is a plain String here, whereas OrderDetailsMain maps its address details to an object,
     * so the two payloads are not interchangeable.
     */
    @SerializedName("addressDetails")
    public String addressDetails;

    @SerializedName("orderValue")
    public double orderValue;

    /**
     * A long, so order ids beyond the int range still parse; OrderTracking keeps its order id as a
     * String instead.
     */
    @SerializedName("orderId")
    public long orderId;

    @SerializedName("savingValue")
    public double savingValue;

    @SerializedName("PaymentTypeId")
    public int PaymentTypeId;

    @SerializedName("subsTotal")
    public double subsTotal;

    @SerializedName("edd")
    public String edd;

    @SerializedName("delayMsg")
    public String delayMsg;

    @SerializedName("selectedAddress")
    public String selectedAddress;

    /**
     * Despite the name, this key holds a whole OrderStatus object, not a number; after a null
     * check, read its text through getStatusId().getValue() or getName().
     */
    @SerializedName("statusId")
    public OrderStatus statusId;

    /**
     * Gson matches the capitalised key MyMedicines exactly, because keys are case-sensitive; a
     * JSON key of myMedicines would leave this null.
     */
    @SerializedName("MyMedicines")
    public ArrayList<MyMedicine> MyMedicines;

    @SerializedName("selectedAddressId")
    public int selectedAddressId;

    /**
     * tmCash and tmCredit are separate doubles, and nothing here adds them or checks them against
     * orderValue.
     */
    @SerializedName("tmCredit")
    public double tmCredit;

    @SerializedName("savingPercentage")
    public double savingPercentage;

    @SerializedName("offerId")
    public int offerId;

    public String getTotalMrp() {
        return TotalMrp;
    }

    public String getAverageDiscountPercent() {
        return AverageDiscountPercent;
    }

    public int getDELIVERY_ON_AMOUNT() {
        return DELIVERY_ON_AMOUNT;
    }

    public ArrayList<PatientsDetail> getPatientsDetails() {
        return patientsDetails;
    }

    public long getModifiedOn() {
        return modifiedOn;
    }

    public int getDELIVERY_CHARGE() {
        return DELIVERY_CHARGE;
    }

    public double getOfferDiscountApplied() {
        return offerDiscountApplied;
    }

    public String getTotalMrpAfterDiscount() {
        return TotalMrpAfterDiscount;
    }

    public Object getWorkflowStatusId() {
        return WorkflowStatusId;
    }

    public AdditionalDetails getAdditionalDetails() {
        return additionalDetails;
    }

    public ArrayList<MedicineDetail> getMedicineDetails() {
        return medicineDetails;
    }

    public boolean isReOrder() {
        return isReOrder;
    }

    public double getTmCash() {
        return tmCash;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public double getOrderValue() {
        return orderValue;
    }

    public long getOrderId() {
        return orderId;
    }

    public double getSavingValue() {
        return savingValue;
    }

    public int getPaymentTypeId() {
        return PaymentTypeId;
    }

    public double getSubsTotal() {
        return subsTotal;
    }

    public String getEdd() {
        return edd;
    }

    public String getSelectedAddress() {
        return selectedAddress;
    }

    public OrderStatus getStatusId() {
        return statusId;
    }

    public ArrayList<MyMedicine> getMyMedicines() {
        return MyMedicines;
    }

    public int getSelectedAddressId() {
        return selectedAddressId;
    }

    public double getTmCredit() {
        return tmCredit;
    }

    public double getSavingPercentage() {
        return savingPercentage;
    }

    public int getOfferId() {
        return offerId;
    }

    public void setTotalMrp(String totalMrp) {
        TotalMrp = totalMrp;
    }

    public void setAverageDiscountPercent(String averageDiscountPercent) {
        AverageDiscountPercent = averageDiscountPercent;
    }

    public void setDELIVERY_ON_AMOUNT(int DELIVERY_ON_AMOUNT) {
        this.DELIVERY_ON_AMOUNT = DELIVERY_ON_AMOUNT;
    }

    public void setPatientsDetails(ArrayList<PatientsDetail> patientsDetails) {
        this.patientsDetails = patientsDetails;
    }

    public void setModifiedOn(long modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public void setDELIVERY_CHARGE(int DELIVERY_CHARGE) {
        this.DELIVERY_CHARGE = DELIVERY_CHARGE;
    }

    public void setOfferDiscountApplied(double offerDiscountApplied) {
        this.offerDiscountApplied = offerDiscountApplied;
    }

    public void setTotalMrpAfterDiscount(String totalMrpAfterDiscount) {
        TotalMrpAfterDiscount = totalMrpAfterDiscount;
    }

    public void setWorkflowStatusId(Object workflowStatusId) {
        WorkflowStatusId = workflowStatusId;
    }

    public void setAdditionalDetails(AdditionalDetails additionalDetails) {
        this.additionalDetails = additionalDetails;
    }

    public void setMedicineDetails(ArrayList<MedicineDetail> medicineDetails) {
        this.medicineDetails = medicineDetails;
    }

    /**
     * Writes the isReOrder field; because the parameter name differs, no this prefix is needed.
     */
    public void setReOrder(boolean reOrder) {
        isReOrder = reOrder;
    }

    public void setTmCash(double tmCash) {
        this.tmCash = tmCash;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public void setOrderValue(double orderValue) {
        this.orderValue = orderValue;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setSavingValue(double savingValue) {
        this.savingValue = savingValue;
    }

    public void setPaymentTypeId(int paymentTypeId) {
        PaymentTypeId = paymentTypeId;
    }

    public void setSubsTotal(double subsTotal) {
        this.subsTotal = subsTotal;
    }

    public void setEdd(String edd) {
        this.edd = edd;
    }

    public void setSelectedAddress(String selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    public void setStatusId(OrderStatus statusId) {
        this.statusId = statusId;
    }

    public void setMyMedicines(ArrayList<MyMedicine> myMedicines) {
        MyMedicines = myMedicines;
    }

    public void setSelectedAddressId(int selectedAddressId) {
        this.selectedAddressId = selectedAddressId;
    }

    public void setTmCredit(double tmCredit) {
        this.tmCredit = tmCredit;
    }

    public void setSavingPercentage(double savingPercentage) {
        this.savingPercentage = savingPercentage;
    }

    public void setOfferId(int offerId) {
        this.offerId = offerId;
    }
}
