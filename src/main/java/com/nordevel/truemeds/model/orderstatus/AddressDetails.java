package com.nordevel.truemeds.model.orderstatus;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Where an order is delivered, as the order details give it ("AddressDetails"); the order status
 * screens report the city, state, pincode and address type to analytics.
 */
@Keep
public class AddressDetails {

    @SerializedName("pincode")
    private String pincode;

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("stateName")
    private String stateName;

    @SerializedName("addressType")
    private String addressType;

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
