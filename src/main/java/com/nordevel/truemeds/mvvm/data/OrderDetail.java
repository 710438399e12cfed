/*
 * Holds one order's details as Gson maps them from JSON: the order lines, payment mode and
 * restriction, computed amounts, delivery address, status, images and dates. Each @SerializedName
 * ties a field to an exact, case-sensitive JSON key, so keys such as "ImageMasterDto",
 * "AddressDetails" and "WorkflowStatusId" must keep their capitals. Gson reads and writes the
 * public fields directly. The getters and setters serve other code and add no checks or copies, so
 * a list returned here is the same object the order holds.
 */
package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class OrderDetail {

    /**
     * Starts as an empty list, but the constructor replaces it with its argument. Gson cannot call
     * that constructor because it needs arguments, so it allocates the object without running
     * field initializers. A missing key therefore leaves this null.
     */
    @SerializedName("productSubsMappingList")
    public List<ProductSubsMapping> productSubsMappingList = new ArrayList<>();

    /**
     * This is not a constructor parameter, so an OrderDetail built with the constructor has this
     * null until setPaymentTypeRestriction is called.
     */
    @SerializedName("paymentTypeRestriction")
    public PaymentTypeRestriction paymentTypeRestriction;
    /**
     * Stays null when the JSON has no "ImageMasterDto" key, so check it before iterating.
     */
    @SerializedName("ImageMasterDto")
    public List<ImageMasterDto> imageMasterDto = null;

    @SerializedName("otcOrder")
    public boolean otcOrder;
    @SerializedName("orderId")
    public long orderId;
    @SerializedName("patientId")
    public int patientId;
    @SerializedName("paymentMode")
    public PaymentMode paymentMode;
    @SerializedName("finalCalcAmt")
    public FinalCalcAmt finalCalcAmt;
    @SerializedName("AddressDetails")
    public AddressDetails addressDetails;
    @SerializedName("orderStatus")
    public OrderStatus orderStatus;
    @SerializedName("modifiedOn")
    public long modifiedOn;
    /**
     * This is typed Object, so Gson stores a String, a Double for any number, a Boolean, a List, a
     * Map or null, depending on the JSON value. Check the type before casting. The same holds for
     * alternateNumber below.
     */
    @SerializedName("WorkflowStatusId")
    public Object workflowStatusId;
    @SerializedName("alternateNumber")
    public Object alternateNumber;
    @SerializedName("deliveryDate")
    public String deliveryDate;
    @SerializedName("orderDate")
    public long orderDate;
    /**
     * Read from the JSON key "savings" although the Java name is totalSave, so trace that key
     * through this field.
     */
    @SerializedName("savings")
    public double totalSave;
    @SerializedName("cancelledReason")
    public String cancelledReason;

    /**
     * Sets every field except paymentTypeRestriction, by position. Three long parameters (orderId,
     * modifiedOn, orderDate) and two Object parameters sit among the others, so swapping two of
     * the same type still compiles.
     */
    public OrderDetail(List<ProductSubsMapping> productSubsMappingList, boolean otcOrder, long orderId, int patientId, PaymentMode paymentMode, FinalCalcAmt finalCalcAmt, AddressDetails addressDetails, OrderStatus orderStatus, long modifiedOn, Object workflowStatusId, Object alternateNumber, String deliveryDate, long orderDate, double totalSave, List<ImageMasterDto> imageMasterDto, String cancelledReason) {
        this.productSubsMappingList = productSubsMappingList;
        this.otcOrder = otcOrder;
        this.orderId = orderId;
        this.patientId = patientId;
        this.paymentMode = paymentMode;
        this.finalCalcAmt = finalCalcAmt;
        this.addressDetails = addressDetails;
        this.orderStatus = orderStatus;
        this.modifiedOn = modifiedOn;
        this.workflowStatusId = workflowStatusId;
        this.alternateNumber = alternateNumber;
        this.deliveryDate = deliveryDate;
        this.orderDate = orderDate;
        this.totalSave = totalSave;
        this.imageMasterDto = imageMasterDto;
        this.cancelledReason = cancelledReason;
    }


    public List<ProductSubsMapping> getProductSubsMappingList() {
        return productSubsMappingList;
    }

    /**
     * A second name for getProductSubsMappingList that returns the same reference, so changes made
     * through either getter are seen by both.
     */
    public List<ProductSubsMapping> getProductSubsMapping() {
        return productSubsMappingList;
    }

    public void setProductSubsMappingList(List<ProductSubsMapping> productSubsMappingList) {
        this.productSubsMappingList = productSubsMappingList;
    }

    /**
     * Reads the same field as isOtcOrder below. Both return otcOrder.
     */
    public boolean getOtcOrder() {
        return otcOrder;
    }

    public void setOtcOrder(boolean otcOrder) {
        this.otcOrder = otcOrder;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getPatientId() {
        return patientId;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public PaymentMode getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(PaymentMode paymentMode) {
        this.paymentMode = paymentMode;
    }

    public FinalCalcAmt getFinalCalcAmt() {
        return finalCalcAmt;
    }

    public void setFinalCalcAmt(FinalCalcAmt finalCalcAmt) {
        this.finalCalcAmt = finalCalcAmt;
    }

    public AddressDetails getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(AddressDetails addressDetails) {
        this.addressDetails = addressDetails;
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(long modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public Object getWorkflowStatusId() {
        return workflowStatusId;
    }

    public void setWorkflowStatusId(Object workflowStatusId) {
        this.workflowStatusId = workflowStatusId;
    }

    public Object getAlternateNumber() {
        return alternateNumber;
    }

    public void setAlternateNumber(Object alternateNumber) {
        this.alternateNumber = alternateNumber;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public long getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(long orderDate) {
        this.orderDate = orderDate;
    }

    public double getTotalSave() {
        return totalSave;
    }

    public void setTotalSave(double totalSave) {
        this.totalSave = totalSave;
    }

    public List<ImageMasterDto> getImageMasterDto() {
        return imageMasterDto;
    }

    public void setImageMasterDto(List<ImageMasterDto> imageMasterDto) {
        this.imageMasterDto = imageMasterDto;
    }

    public String getCancelledReason() {
        return cancelledReason;
    }

    public void setCancelledReason(String cancelledReason) {
        this.cancelledReason = cancelledReason;
    }

    /**
     * A boolean-style alias of getOtcOrder, reading the same field.
     */
    public boolean isOtcOrder() {
        return otcOrder;
    }

    public PaymentTypeRestriction getPaymentTypeRestriction() {
        return paymentTypeRestriction;
    }

    public void setPaymentTypeRestriction(PaymentTypeRestriction paymentTypeRestriction) {
        this.paymentTypeRestriction = paymentTypeRestriction;
    }
}
