/*
 * Records one step of an order's delivery history from JSON: when it happened, a status text and
 * id, the user name and a nested shipment summary.
 */
package com.nordevel.truemeds.model.orderstatus;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class OrderStatusDelivery {

    @SerializedName("date")
    public long date;

    /**
     * The field name starts with get, so its getter doubles the prefix as
     * getGetShipmentSummaryResponse.
     */
    @SerializedName("getShipmentSummaryResponse")
    public GetShipmentSummaryResponse getShipmentSummaryResponse;

    @SerializedName("modifiedOn")
    public long modifiedOn;

    @SerializedName("status")
    public String status;

    @SerializedName("statusId")
    public int statusId;

    @SerializedName("userName")
    public String userName;

    public long getDate() {
        return date;
    }

    public GetShipmentSummaryResponse getGetShipmentSummaryResponse() {
        return getShipmentSummaryResponse;
    }

    public long getModifiedOn() {
        return modifiedOn;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getUserName() {
        return userName;
    }
}
