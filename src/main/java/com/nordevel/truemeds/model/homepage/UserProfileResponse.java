package com.nordevel.truemeds.model.homepage;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.nordevel.truemeds.mvvm.data.CustomerDetails;

/**
 * Body of getUserProfile (DashboardApi): the customer's profile, under the same capitalised
 * "CustomerDetails" key as the home details.
 */
@Keep
public class UserProfileResponse {

    @SerializedName("CustomerDetails")
    private CustomerDetails customerDetails;

    public CustomerDetails getCustomerDetails() {
        return customerDetails;
    }
}
