package com.nordevel.truemeds.model.orderstatus;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Where an order is delivered, as the order details give it ("AddressDetails"); the order status
 * screens report the city, state, pincode and address type to analytics.
 */
@Keep
public class AddressDetails {

    @SerializedName("addressline1")
    public String addressline1;

    @SerializedName("addressline2")
    public String addressline2;

    @SerializedName("addressline3")
    public String addressline3;

    @SerializedName("landmark")
    public String landmark;

    @SerializedName("pincode")
    public String pincode;

    @SerializedName("cityName")
    public String cityName;

    @SerializedName("stateName")
    private String stateName;

    @SerializedName("addressType")
    public String addressType;

    public String getPincode() {
        return pincode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getStateName() {
        return stateName;
    }

    public String getAddressType() {
        return addressType;
    }
}
