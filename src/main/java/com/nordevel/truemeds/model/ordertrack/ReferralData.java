package com.nordevel.truemeds.model.ordertrack;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One referral reward: the whole-rupee amount credited for it.
 */
@Keep
public class ReferralData {

    @SerializedName("referralAmt")
    private int referralAmt;

    public int getReferralAmt() {
        return referralAmt;
    }

    public void setReferralAmt(int referralAmt) {
        this.referralAmt = referralAmt;
    }
}
