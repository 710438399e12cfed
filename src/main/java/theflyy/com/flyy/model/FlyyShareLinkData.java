/*
 * Gson model of the share-link reply: a success flag and message, plus the user's referral code,
 * the text to share and the link itself.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the share-link call: the referral code and the text to share.
 */
public class FlyyShareLinkData {

    /**
     * Defaults to false when the key is missing; check it before using the referral and share
     * fields.
     */
    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("referral_code")
    @Expose
    private String referralCode;

    @SerializedName("share_message")
    @Expose
    private String shareMessage;

    @SerializedName("share_link")
    @Expose
    private String shareLink;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getShareMessage() {
        return shareMessage;
    }

    public String getShareLink() {
        return shareLink;
    }
}
