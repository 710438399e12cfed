/*
 * Gson model of the user's referral summary: the number of people referred, as an int, and the
 * amount earned, as a double that allows fractions.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Referral counts of the user.
 */
public class FlyyReferralDetails {

    @SerializedName("referred")
    @Expose
    private int referred;

    @SerializedName("earned")
    @Expose
    private double earned;

    public int getReferred() {
        return referred;
    }

    public double getEarned() {
        return earned;
    }
}
