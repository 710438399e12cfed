/*
 * Gson-mapped result holding the strings under the JSON keys shipment_uuid and awb. There are no
 * setters, so values come from deserialization or direct public field writes.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CliclpostReturnInfoResultDataModel {
    @SerializedName("shipment_uuid")
    public String shipment_uuid;

    @SerializedName("awb")
    public String awb;

    public String getShipment_uuid() {
        return shipment_uuid;
    }

    public String getAwb() {
        return awb;
    }
}
