/*
 * Gson builds this both from the home reply and from the "live_order" JSON passed between screens,
 * and it skips transient fields both ways. After that round trip, icon, actionButtonBg and cardBg
 * read null until they are set again. Only the id, status, reorder flag, status title, bottom
 * title, button title, payment method and card art have setters; everything else is fixed once
 * parsed. paymentPending, paymentMethodId and doctorId are boxed and stay null when absent, while
 * the primitive fields read 0 or false.
 */
package com.nordevel.truemeds.model.ordertrack;

import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.nordevel.truemeds.mvvm.data.FinalCalcAmt;

import java.util.List;

/**
 * One active order on the home page ("liveOrders" of getCustomerAndOrderDetailsForHome): its
 * status, doctor call, payment and delivery details. The card texts are set again on the device
 * from the status; the card art (icon and backgrounds) is set on the device only and is never
 * serialized, since the order travels between screens as Gson JSON ("live_order").
 */
@Keep
public class LiveOrder {

    @SerializedName("orderId")
    private long orderId;

    /**
     * Public as well as reachable through setStatusId, so it can be written either way; its key
     * here is statusId, unlike PastOrderItem's orderStatusId.
     */
    @SerializedName("statusId")
    public int statusId;

    @SerializedName("isReorder")
    private boolean isReorder;

    @SerializedName("orderStatusTitle")
    private String orderStatusTitle;

    /**
     * orderStatusDescription has no setter, unlike the other card texts, so it keeps the parsed
     * value.
     */
    @SerializedName("orderStatusDescription")
    private String orderStatusDescription;

    @SerializedName("orderBottomStatusTitle")
    private String orderBottomStatusTitle;

    @SerializedName("actionButtonTitle")
    private String actionButtonTitle;

    /**
     * A boxed Boolean, so getPaymentPending returns null when the key is absent, and using that
     * result directly in an if throws; compare it with Boolean.TRUE instead.
     */
    @SerializedName("paymentPending")
    private Boolean paymentPending;

    /**
     * Public and a primitive, so an absent value reads 0.0.
     */
    @SerializedName("paymentValue")
    public double paymentValue;

    @SerializedName("discount")
    private double discount;

    @SerializedName("paymentMethod")
    private String paymentMethod;

    /**
     * An Integer here, so an absent value gives null, whereas PaymentInfo keeps the same key in an
     * int that reads 0.
     */
    @SerializedName("paymentMethodId")
    private Integer paymentMethodId;

    @SerializedName("paymentMethodIconUrl")
    private String paymentMethodIconUrl;

    @SerializedName("isPaymentSpecificCouponApplied")
    private boolean isPaymentSpecificCouponApplied;

    @SerializedName("promoCode")
    private String promoCode;

    /**
     * This is com.nordevel.truemeds.mvvm.data.FinalCalcAmt, not the model.orderstatus class of the
     * same name; the two are not interchangeable.
     */
    @SerializedName("finalCalcAmt")
    private FinalCalcAmt finalCalcAmt;

    /**
     * Kept as the string sent; nothing here parses it into a date.
     */
    @SerializedName("edd")
    private String edd;

    @SerializedName("doctorId")
    private Long doctorId;

    @SerializedName("doctorName")
    private String doctorName;

    /**
     * A primitive here, so an absent cut-off reads 0, unlike DeliveryStatusMain, where the same
     * key is a nullable Long.
     */
    @SerializedName("doctorCutOffTime")
    private long doctorCutOffTime;

    /**
     * currentTimestamp and currentHour have no setters and come only from the JSON, so they give
     * the server's time, not the device clock.
     */
    @SerializedName("currentTimestamp")
    private long currentTimestamp;

    @SerializedName("currentHour")
    private int currentHour;

    @SerializedName("isDoctorCallMissed")
    private boolean isDoctorCallMissed;

    @SerializedName("isCallbackRequested")
    private boolean isCallbackRequested;

    @SerializedName("isDoctorCallConfirm")
    private boolean isDoctorCallConfirm;

    /**
     * The order's status name and its doctor call's status name (for example a "REQUESTED" call);
     * the home page compares the two to decide on the call confirmation sheet.
     */
    @SerializedName("orderStatus")
    private String orderStatus;

    /**
     * Paired with orderStatus and null when absent, so compare the two from a non-null side.
     */
    @SerializedName("callDoctorStatus")
    private String callDoctorStatus;

    /**
     * productNames, productCodes and noOfItem are separate keys; nothing here checks that the two
     * lists have the same length or that noOfItem equals their size.
     */
    @SerializedName("productNames")
    private List<String> productNames;

    @SerializedName("productCodes")
    private List<String> productCodes;

    @SerializedName("noOfItem")
    private int noOfItem;

    @SerializedName("isRxRequired")
    private boolean isRxRequired;

    /**
     * The patient and shipping fields are plain strings that are null when absent; patientAge is a
     * string too, not a number.
     */
    @SerializedName("patientType")
    private String patientType;

    @SerializedName("patientAge")
    private String patientAge;

    @SerializedName("shippingCity")
    private String shippingCity;

    @SerializedName("shippingState")
    private String shippingState;

    @SerializedName("shippingPincode")
    private String shippingPincode;

    @SerializedName("addressType")
    private String addressType;

    /**
     * Being transient also keeps Gson from trying to read or write a Drawable's internal fields.
     */
    private transient Drawable icon;

    private transient Drawable actionButtonBg;

    private transient Drawable cardBg;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public boolean isReorder() {
        return isReorder;
    }

    /**
     * The parameter is named reorder, but it writes isReorder, the field behind the isReorder key.
     */
    public void setReorder(boolean reorder) {
        isReorder = reorder;
    }

    public String getOrderStatusTitle() {
        return orderStatusTitle;
    }

    public void setOrderStatusTitle(String orderStatusTitle) {
        this.orderStatusTitle = orderStatusTitle;
    }

    public String getOrderStatusDescription() {
        return orderStatusDescription;
    }

    public String getOrderBottomStatusTitle() {
        return orderBottomStatusTitle;
    }

    public void setOrderBottomStatusTitle(String orderBottomStatusTitle) {
        this.orderBottomStatusTitle = orderBottomStatusTitle;
    }

    public String getActionButtonTitle() {
        return actionButtonTitle;
    }

    public void setActionButtonTitle(String actionButtonTitle) {
        this.actionButtonTitle = actionButtonTitle;
    }

    public Boolean getPaymentPending() {
        return paymentPending;
    }

    public double getPaymentValue() {
        return paymentValue;
    }

    public double getDiscount() {
        return discount;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public Integer getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getPaymentMethodIconUrl() {
        return paymentMethodIconUrl;
    }

    public boolean isPaymentSpecificCouponApplied() {
        return isPaymentSpecificCouponApplied;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public FinalCalcAmt getFinalCalcAmt() {
        return finalCalcAmt;
    }

    public String getEdd() {
        return edd;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public long getDoctorCutOffTime() {
        return doctorCutOffTime;
    }

    public long getCurrentTimestamp() {
        return currentTimestamp;
    }

    public int getCurrentHour() {
        return currentHour;
    }

    public boolean isDoctorCallMissed() {
        return isDoctorCallMissed;
    }

    public boolean isCallbackRequested() {
        return isCallbackRequested;
    }

    public boolean isDoctorCallConfirm() {
        return isDoctorCallConfirm;
    }

    public List<String> getProductNames() {
        return productNames;
    }

    public List<String> getProductCodes() {
        return productCodes;
    }

    public int getNoOfItem() {
        return noOfItem;
    }

    public boolean isRxRequired() {
        return isRxRequired;
    }

    public String getPatientType() {
        return patientType;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getShippingCity() {
        return shippingCity;
    }

    public String getShippingState() {
        return shippingState;
    }

    public String getShippingPincode() {
        return shippingPincode;
    }

    public String getAddressType() {
        return addressType;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public Drawable getActionButtonBg() {
        return actionButtonBg;
    }

    public void setActionButtonBg(Drawable actionButtonBg) {
        this.actionButtonBg = actionButtonBg;
    }

    public Drawable getCardBg() {
        return cardBg;
    }

    public void setCardBg(Drawable cardBg) {
        this.cardBg = cardBg;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getCallDoctorStatus() {
        return callDoctorStatus;
    }
}
