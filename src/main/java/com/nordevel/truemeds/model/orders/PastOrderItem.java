/*
 * Gson fills every field from its JSON key, and the getters return the values as parsed. medicines
 * is the only field that also has a setter, and that setter swaps the whole list reference.
 * Primitive fields read 0 when their key is absent, so only reorderedId, a boxed Long, can tell a
 * missing value from a sent one.
 */
package com.nordevel.truemeds.model.orders;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One past order: its status, patient, dates (epoch milliseconds), amounts, the names of its
 * medicines and, once delivered, the medicines delivered. reorderedId is null for an order that
 * was not placed again.
 */
@Keep
public class PastOrderItem {

    @SerializedName("orderId")
    private long orderId;

    @SerializedName("orderStatus")
    private String orderStatus;

    /**
     * The JSON key is orderStatusId, while the field and getter are named statusId; keep the
     * annotation if the field is renamed.
     */
    @SerializedName("orderStatusId")
    private int statusId;

    @SerializedName("patientId")
    private int patientId;

    @SerializedName("patientName")
    private String patientName;

    @SerializedName("orderDate")
    private long orderDate;

    /**
     * A long, so an absent deliveredDate reads 0 rather than null.
     */
    @SerializedName("deliveredDate")
    private long deliveredDate;

    @SerializedName("totalSaving")
    private double totalSaving;

    /**
     * Both the key and the field are the lower-case orderamount, hence the getter name
     * getOrderamount.
     */
    @SerializedName("orderamount")
    private double orderamount;

    @SerializedName("reorderedId")
    private Long reorderedId;

    @SerializedName("medicines")
    private List<String> medicines;

    @SerializedName("deliveredMedicines")
    private List<DeliveredMedicinesItem> deliveredMedicines;

    public long getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public int getStatusId() {
        return statusId;
    }

    public int getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public long getOrderDate() {
        return orderDate;
    }

    public long getDeliveredDate() {
        return deliveredDate;
    }

    public double getTotalSaving() {
        return totalSaving;
    }

    public double getOrderamount() {
        return orderamount;
    }

    /**
     * Unboxing a null result into a long throws NullPointerException, so check it first.
     */
    public Long getReorderedId() {
        return reorderedId;
    }

    public List<String> getMedicines() {
        return medicines;
    }

    public void setMedicines(List<String> medicines) {
        this.medicines = medicines;
    }

    public List<DeliveredMedicinesItem> getDeliveredMedicines() {
        return deliveredMedicines;
    }
}
