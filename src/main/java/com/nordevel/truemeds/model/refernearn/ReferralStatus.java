/*
 * Gson model that wraps the referral entries; `array` has no @SerializedName, so it binds to the
 * JSON key "array" as written.
 */
package com.nordevel.truemeds.model.refernearn;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class ReferralStatus {
    public ArrayList<ReferralStatusArray> array;

    public ArrayList<ReferralStatusArray> getArray() {
        return array;
    }

    public void setArray(ArrayList<ReferralStatusArray> array) {
        this.array = array;
    }
}
