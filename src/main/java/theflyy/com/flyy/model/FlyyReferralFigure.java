/*
 * Carries the result of a referral lookup as Gson fills it: a referral count, a
 * FlyyReferralDetails object read from the "share_data" key, the success flag and a message.
 * Getters and setters touch the fields directly, with no defaults beyond those of the primitives.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Referral count and share data with the call's success flag.
 */
public class FlyyReferralFigure {

    /**
     * Primitive, so a missing count reads as 0.
     */
    @SerializedName("referral_count")
    @Expose
    private int referralCount;

    /**
     * The Java name differs from the JSON key "share_data"; renaming the field is harmless, but
     * the annotation value must stay as it is.
     */
    @SerializedName("share_data")
    @Expose
    private FlyyReferralDetails referralData;

    /**
     * Primitive, so a missing "success" reads as false.
     */
    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    public FlyyReferralFigure() {
    }

    public String getMessage() {
        return message;
    }

    public int getReferralCount() {
        return referralCount;
    }

    public FlyyReferralDetails getReferralData() {
        return referralData;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReferralCount(int referralCount) {
        this.referralCount = referralCount;
    }

    public void setReferralData(FlyyReferralDetails referralData) {
        this.referralData = referralData;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
