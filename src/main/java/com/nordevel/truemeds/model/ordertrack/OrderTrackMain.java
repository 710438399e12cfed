package com.nordevel.truemeds.model.ordertrack;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Order tracking payload that carries the referral rewards earned by the customer; the home page
 * sums their amounts for the "check reward" popup.
 */
@Keep
public class OrderTrackMain {

    /**
     * Starts empty, so a payload without the key sums to 0.
     */
    @SerializedName("referralData")
    private ArrayList<ReferralData> referralData = new ArrayList<>();

    public ArrayList<ReferralData> getReferralData() {
        return referralData;
    }

    public void setReferralData(ArrayList<ReferralData> referralData) {
        this.referralData = referralData;
    }
}
