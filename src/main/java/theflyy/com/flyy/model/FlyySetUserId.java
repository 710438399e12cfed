/*
 * Used both as the request body, built with the external user id and referral code, and as the
 * parsed reply, where Gson fills success and message.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sets the external user id (with an optional referral code), and the server's answer.
 */
public class FlyySetUserId {

    @SerializedName("ext_uid")
    @Expose
    private String extUid;

    @SerializedName("referral_code")
    @Expose
    private String referralCode;

    /**
     * Only the reply sets this, and it defaults to false when the key is absent.
     */
    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * No-argument constructor that Gson uses when it parses the reply.
     */
    public FlyySetUserId() {
    }

    public FlyySetUserId(String extUid, String referralCode) {
        this.extUid = extUid;
        this.referralCode = referralCode;
    }

    public String getExtUid() {
        return extUid;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
