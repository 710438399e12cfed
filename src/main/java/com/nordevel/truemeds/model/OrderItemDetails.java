/*
 * Describes one past order for display. Fixed facts such as id, status, dates, totals and patient
 * go into final fields at construction, while the reorder values, the three medicine name slots,
 * and the item list with its total stay mutable. The constructor fills every field except
 * pastOrderItemInfo and pastOrderItemTotal, which are supplied later through their setters.
 */
package com.nordevel.truemeds.model;

import android.text.SpannableStringBuilder;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class OrderItemDetails {
    public final String orderStatus;
    public final long orderId;
    public final int statusId;
    public final int patientId;
    public final String orderDate;
    public final String deliveryDate;
    /**
     * Totals are doubles stored as given, with no rounding here, so a value such as 0.1 + 0.2
     * keeps its binary error until it is formatted.
     */
    public final double totalSaving;
    public final double totalOrderValue;
    public final String patientName;
    /**
     * The constructor stores the caller's SpannableStringBuilder itself, so later edits to that
     * builder show through getMedicinesName().
     */
    public final SpannableStringBuilder medicinesName;
    /**
     * These stay null and 0.0 until setPastOrderItemInfo and setPastOrderItemTotal are called,
     * because the constructor does not touch them.
     */
    public List<PastOrderItemInfo> pastOrderItemInfo;
    public double pastOrderItemTotal;
    public int addedMedCount = 0;
    public String medicine1, medicine2, medicine3;
    /**
     * Boxed Long, so the setters can store null; the constructor boxes its primitive arguments, so
     * both are non-null right after construction. Unboxing a getter result that was set to null
     * throws NullPointerException.
     */
    public Long orderPlaceDate, newReorderedId;

    /**
     * The parameters take patientId before statusId, the reverse of the field order, and both are
     * int, so swapping them at a call site compiles and silently stores the wrong values. The
     * initial addedMedCount of 0 is always overwritten here.
     */
    public OrderItemDetails(String orderStatus, long orderId, int patientId, int statusId, String orderDate, String deliveryDate, double totalSaving, double totalOrderValue, String patientName, SpannableStringBuilder medicinesName, int addedMedCount, String medicine1, String medicine2, String medicine3,long orderPlaceDate,long newReorderedId) {
        this.orderStatus = orderStatus;
        this.orderId = orderId;
        this.statusId = statusId;
        this.patientId = patientId;
        this.orderDate = orderDate;
        this.deliveryDate = deliveryDate;
        this.totalSaving = totalSaving;
        this.totalOrderValue = totalOrderValue;
        this.patientName = patientName;
        this.medicinesName = medicinesName;
        this.addedMedCount = addedMedCount;
        this.medicine1 = medicine1;
        this.medicine2 = medicine2;
        this.medicine3 = medicine3;
        this.orderPlaceDate = orderPlaceDate;
        this.newReorderedId = newReorderedId;
    }

    public int getAddedMedCount() {
        return addedMedCount;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getMedicine1() {
        return medicine1;
    }

    public String getMedicine2() {
        return medicine2;
    }

    public String getMedicine3() {
        return medicine3;
    }

    public SpannableStringBuilder getMedicinesName() {
        return medicinesName;
    }

    public Long getNewReorderedId() {
        return newReorderedId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public long getOrderId() {
        return orderId;
    }

    public Long getOrderPlaceDate() {
        return orderPlaceDate;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public List<PastOrderItemInfo> getPastOrderItemInfo() {
        return pastOrderItemInfo;
    }

    public double getPastOrderItemTotal() {
        return pastOrderItemTotal;
    }

    public int getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public int getStatusId() {
        return statusId;
    }

    public double getTotalOrderValue() {
        return totalOrderValue;
    }

    public double getTotalSaving() {
        return totalSaving;
    }

    public void setAddedMedCount(int addedMedCount) {
        this.addedMedCount = addedMedCount;
    }

    public void setMedicine1(String medicine1) {
        this.medicine1 = medicine1;
    }

    public void setMedicine2(String medicine2) {
        this.medicine2 = medicine2;
    }

    public void setMedicine3(String medicine3) {
        this.medicine3 = medicine3;
    }

    public void setNewReorderedId(Long newReorderedId) {
        this.newReorderedId = newReorderedId;
    }

    public void setOrderPlaceDate(Long orderPlaceDate) {
        this.orderPlaceDate = orderPlaceDate;
    }

    public void setPastOrderItemInfo(List<PastOrderItemInfo> pastOrderItemInfo) {
        this.pastOrderItemInfo = pastOrderItemInfo;
    }

    public void setPastOrderItemTotal(double pastOrderItemTotal) {
        this.pastOrderItemTotal = pastOrderItemTotal;
    }

}
