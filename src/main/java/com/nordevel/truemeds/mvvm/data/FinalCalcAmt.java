/*
 * Holds the amounts of one order's bill as parsed by Gson, together with ids for the record, the
 * customer and the order. Two fields, sellingPrice and couponDiscountPrice, have no
 * @SerializedName, but Gson still maps them by their field names. Several accessors use a boxed
 * Double while the fields stay primitive double. So getters never return null, but the Double
 * setters need a non-null argument.
 */
package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class FinalCalcAmt {

    @SerializedName("id")
    public int id;

    @SerializedName("customerId")
    public int customerId;

    @SerializedName("orderId")
    public long orderId;

    /**
     * The =0 initializers run through the implicit no-arg constructor Gson uses, and Gson then
     * overwrites only the keys present in the JSON.
     */
    @SerializedName("discount")
    public double discount=0;

    @SerializedName("subsMrp")
    public double subsMrp=0;

    @SerializedName("tmCash")
    public double tmCash=0;

    @SerializedName("deliveryCharge")
    public double deliveryCharge=0;

    /**
     * Has no initializer but still starts at 0.0, like any primitive double field.
     */
    @SerializedName("adjustmentAmt")
    public double adjustmentAmt;

    @SerializedName("finalAmount")
    public double finalAmount=0;

    @SerializedName("totalAmount")
    public double totalAmount=0;

    @SerializedName("tmCredit")
    public double tmCredit=0;

    @SerializedName("packagingCharge")
    public double packagingCharge=0;

    @SerializedName("savingValue")
    public double savingValue;

    @SerializedName("orderValue")
    public double orderValue;

    /**
     * Gson maps this to the key sellingPrice, since it defaults to the field name.
     */
    public double sellingPrice = 0;

    public double couponDiscountPrice = 0;

    /**
     * Autoboxes the primitive field, so the result is never null; a stored 12.5 comes back as
     * Double 12.5.
     */
    public Double getAdjustmentAmt() {
        return adjustmentAmt;
    }

    public double getCouponDiscountPrice() {
        return couponDiscountPrice;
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

    public Double getPackagingCharge() {
        return packagingCharge;
    }

    public Double getSavingValue() {
        return savingValue;
    }

    public Double getSellingPrice() {
        return sellingPrice;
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

    /**
     * Unboxes into a primitive, so passing null throws NullPointerException instead of clearing
     * the value.
     */
    public void setAdjustmentAmt(Double adjustmentAmt) {
        this.adjustmentAmt = adjustmentAmt;
    }

    public void setCouponDiscountPrice(double couponDiscountPrice) {
        this.couponDiscountPrice = couponDiscountPrice;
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

    public void setPackagingCharge(Double packagingCharge) {
        this.packagingCharge = packagingCharge;
    }

    public void setSavingValue(double savingValue) {
        this.savingValue = savingValue;
    }

    public void setSellingPrice(Double sellingPrice) {
        this.sellingPrice = sellingPrice;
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
    /**
     * Overloads the double setter above: setTmCredit(5.0) picks the double version, while a Double
     * variable or a null literal picks this one, and null then throws on unboxing. Both write the
     * same field.
     */
    public void setTmCredit(Double tmCredit) {
        this.tmCredit = tmCredit;
    }
}
