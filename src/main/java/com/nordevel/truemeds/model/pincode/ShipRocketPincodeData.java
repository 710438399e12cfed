/*
 * Wraps the shipRocketPincodeData part of the response, holding a few int flags, the currency text
 * and the nested Data with the courier list. Gson sets all of them through their @SerializedName
 * keys.
 */
package com.nordevel.truemeds.model.pincode;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ShipRocketPincodeData {
    @SerializedName("currency")
    public String currency;
    /**
     * This is null if the key is missing or sent as null, so a call like
     * getData().getAvailable_courier_companies() must be guarded.
     */
    @SerializedName("data")
    public Data data;
    @SerializedName("dg_courier")
    public int dg_courier;
    @SerializedName("eligible_for_insurance")
    public int eligible_for_insurance;
    @SerializedName("is_latlong")
    public int is_latlong;
    /**
     * Kept as a raw int that nothing in this class interprets; an absent key reads as 0.
     */
    @SerializedName("status")
    public int status;
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public int getDg_courier() {
        return dg_courier;
    }

    public void setDg_courier(int dg_courier) {
        this.dg_courier = dg_courier;
    }

    public int getEligible_for_insurance() {
        return eligible_for_insurance;
    }

    public void setEligible_for_insurance(int eligible_for_insurance) {
        this.eligible_for_insurance = eligible_for_insurance;
    }

    public int getIs_latlong() {
        return is_latlong;
    }

    public void setIs_latlong(int is_latlong) {
        this.is_latlong = is_latlong;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
