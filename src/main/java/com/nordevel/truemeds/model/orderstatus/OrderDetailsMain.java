/*
 * Models the details of one order as Gson parses it: ids and dates, the delivery address, computed
 * amounts, status, payment mode and restrictions, and the list of product substitution mappings.
 * Fields are filled from JSON and read through getters. Setters exist for just the payment
 * restriction and the payment selection info, so those two can be replaced after parsing.
 */
package com.nordevel.truemeds.model.orderstatus;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.nordevel.truemeds.mvvm.data.PaymentTypeRestriction;

import java.util.ArrayList;

@Keep
public class OrderDetailsMain {

    @SerializedName("orderId")
    public long orderId;

    /**
     * The field shares its name with its type AddressDetails. In expressions inside this class,
     * such as the getter below, the simple name resolves to the field, so any static use of the
     * type here needs its qualified name.
     */
    @SerializedName("AddressDetails")
    public AddressDetails AddressDetails;

    @SerializedName("otcOrder")
    public boolean otcOrder;

    @SerializedName("finalCalcAmt")
    public FinalCalcAmt finalCalcAmt;

    @SerializedName("orderStatus")
    public OrderStatus orderStatus;

    @SerializedName("paymentMode")
    public PaymentMode paymentMode;

    @SerializedName("productSubsMappingList")
    public ArrayList<ProductSubsMappingList> productSubsMappingList;

    /**
     * This is an int, so a JSON value with a fraction makes Gson throw while parsing instead of
     * rounding.
     */
    @SerializedName("discountValue")
    public int discountValue;

    @SerializedName("deliveryDate")
    public String deliveryDate;

    @SerializedName("workflowStatusId")
    public String workflowStatusId;

    @SerializedName("discountType")
    public DiscountType discountType;

    /**
     * orderDate is a long number while deliveryDate above is a String, so the two need different
     * handling when shown or compared.
     */
    @SerializedName("orderDate")
    public long orderDate;

    @SerializedName("patientId")
    public int patientId;

    @SerializedName("offersValidAfterActivation")
    public int offersValidAfterActivation;

    @SerializedName("offersActiveAfterDeliveryDays")
    public int offersActiveAfterDeliveryDays;

    @SerializedName("paymentTypeRestriction")
    public PaymentTypeRestriction paymentTypeRestriction;

    /**
     * The JSON key is paymentSelectionInfo, not paymentInfo, so searching the payload for the
     * field name will not find it.
     */
    @SerializedName("paymentSelectionInfo")
    public PaymentInfo paymentInfo;

    public AddressDetails getAddressDetails() {
        return AddressDetails;
    }

    public boolean isOtcOrder() {
        return otcOrder;
    }

    public FinalCalcAmt getFinalCalcAmt() {
        return finalCalcAmt;
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public PaymentMode getPaymentMode() {
        return paymentMode;
    }

    public ArrayList<ProductSubsMappingList> getProductSubsMappingList() {
        return productSubsMappingList;
    }

    public int getDiscountValue() {
        return discountValue;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getWorkflowStatusId() {
        return workflowStatusId;
    }

    public DiscountType getDiscountType() {
        return discountType;
    }

    public long getOrderDate() {
        return orderDate;
    }

    public int getPatientId() {
        return patientId;
    }

    public int getOffersValidAfterActivation() {
        return offersValidAfterActivation;
    }

    public int getOffersActiveAfterDeliveryDays() {
        return offersActiveAfterDeliveryDays;
    }

    public PaymentTypeRestriction getPaymentTypeRestriction() {
        return paymentTypeRestriction;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setPaymentTypeRestriction(PaymentTypeRestriction paymentTypeRestriction) {
        this.paymentTypeRestriction = paymentTypeRestriction;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }
}
