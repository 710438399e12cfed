/*
 * Holds one order as Gson reads it from JSON, together with its list of MyMedicine lines, and
 * exposes each field through a getter and a setter. Unlike MyMedicine, most scalar fields here are
 * primitives, so an absent key leaves 0, 0.0 or false rather than null. The getters for
 * orderStatus and patientName return the value passed through Constants.toTitleCase; the others
 * return the field as stored.
 */
package com.nordevel.truemeds.model.myorders;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.nordevel.truemeds.utils.Constants;

import java.util.ArrayList;
import java.util.List;

@Keep
public class Order {

@SerializedName("date")
public Object date;
@SerializedName("deliveredDate")
public long deliveredDate;
@SerializedName("edd")
public long edd;
@SerializedName("hasError")
public boolean hasError;
@SerializedName("lastModifiedOn")
public long lastModifiedOn;
/**
 * medicines starts as null, so when the key is absent getMedicines() returns null and callers must
 * check before iterating. By contrast, myMedicines below starts as an empty list.
 */
@SerializedName("medicines")
public List<String> medicines = null;
/**
 * The JSON key is myMedidicnes while the field is myMedicines; getMyMedidicnes and setMyMedidicnes
 * use the key's spelling. Because the list is created at construction, an order without this key
 * still yields an empty list from getMyMedidicnes rather than null.
 */
@SerializedName("myMedidicnes")
public List<MyMedicine> myMedicines = new ArrayList<>();
public long newReorderId;
@SerializedName("notes")
public Object notes;
@SerializedName("orderDate")
public long orderDate;
@SerializedName("orderId")
public long orderId;
@SerializedName("orderStatus")
public String orderStatus;
@SerializedName("orderStatusId")
public int orderStatusId;
@SerializedName("orderamount")
public double orderamount;
@SerializedName("patientId")
public int patientId;
@SerializedName("patientName")
public String patientName;
@SerializedName("payableAmount")
public double payableAmount;
@SerializedName("statusId")
public int statusId;
@SerializedName("ticketId")
public int ticketId;
@SerializedName("ticketStatus")
public Object ticketStatus;
@SerializedName("ticketStatusId")
public int ticketStatusId;
@SerializedName("ticketType")
public Object ticketType;
@SerializedName("totalSaving")
public double totalSaving;

public Object getDate() {
return date;
}

/**
 * Returns the long deliveredDate boxed as a Long but typed as Object, so a caller must cast it to
 * Long before doing arithmetic. getEdd and getOrderDate, by contrast, return a plain long.
 */
public Object getDeliveredDate() {
return deliveredDate;
}

public long getEdd() {
return edd;
}

public boolean getHasError() {
return hasError;
}

public long getLastModifiedOn() {
return lastModifiedOn;
}

public List<String> getMedicines() {
return medicines;
}

public List<MyMedicine> getMyMedidicnes() {
return myMedicines;
}

public long getNewReorderId() {
return newReorderId;
}

public Object getNotes() {
return notes;
}

public long getOrderDate() {
return orderDate;
}

public long getOrderId() {
return orderId;
}

/**
 * Returns Constants.toTitleCase applied to orderStatus on each call, while the field keeps the
 * text as received. A comparison against a fixed status string therefore behaves differently
 * depending on whether it uses this getter or the field; orderStatusId is the numeric alternative.
 */
public String getOrderStatus() {
    return Constants.toTitleCase(orderStatus);
}

public int getOrderStatusId() {
return orderStatusId;
}

public double getOrderamount() {
return orderamount;
}

public int getPatientId() {
return patientId;
}

/**
 * The name also goes through Constants.toTitleCase on every call, and the field itself is left
 * unchanged.
 */
public String getPatientName() {
    return Constants.toTitleCase(patientName);
}

public double getPayableAmount() {
return payableAmount;
}

public int getStatusId() {
return statusId;
}

public int getTicketId() {
return ticketId;
}

public Object getTicketStatus() {
return ticketStatus;
}

public int getTicketStatusId() {
return ticketStatusId;
}

public Object getTicketType() {
return ticketType;
}

public double getTotalSaving() {
return totalSaving;
}

public void setDate(Object date) {
this.date = date;
}

public void setDeliveredDate(long deliveredDate) {
this.deliveredDate = deliveredDate;
}

public void setEdd(long edd) {
this.edd = edd;
}

public void setHasError(boolean hasError) {
this.hasError = hasError;
}

public void setLastModifiedOn(long lastModifiedOn) {
this.lastModifiedOn = lastModifiedOn;
}

public void setMedicines(List<String> medicines) {
this.medicines = medicines;
}

/**
 * Replaces the list reference outright. Passing null undoes the empty-list default set at
 * construction, so getMyMedidicnes can then return null.
 */
public void setMyMedidicnes(List<MyMedicine> myMedicines) {
this.myMedicines = myMedicines;
}

public void setNewReorderId(long newReorderId) {
this.newReorderId = newReorderId;
}

public void setNotes(Object notes) {
this.notes = notes;
}

public void setOrderDate(long orderDate) {
this.orderDate = orderDate;
}

public void setOrderId(long orderId) {
this.orderId = orderId;
}

public void setOrderStatus(String orderStatus) {
this.orderStatus = orderStatus;
}

public void setOrderStatusId(int orderStatusId) {
this.orderStatusId = orderStatusId;
}

public void setOrderamount(double orderamount) {
this.orderamount = orderamount;
}

public void setPatientId(int patientId) {
this.patientId = patientId;
}

public void setPatientName(String patientName) {
this.patientName = patientName;
}

public void setPayableAmount(double payableAmount) {
this.payableAmount = payableAmount;
}

public void setStatusId(int statusId) {
this.statusId = statusId;
}

public void setTicketId(int ticketId) {
this.ticketId = ticketId;
}

public void setTicketStatus(Object ticketStatus) {
this.ticketStatus = ticketStatus;
}

public void setTicketStatusId(int ticketStatusId) {
this.ticketStatusId = ticketStatusId;
}

public void setTicketType(Object ticketType) {
this.ticketType = ticketType;
}

public void setTotalSaving(double totalSaving) {
this.totalSaving = totalSaving;
}

}
