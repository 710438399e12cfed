/*
 * Serves as the login request, built with the external user id, user name and referral code. It
 * also serves as the reply, which Gson fills with success and message.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Logs the user in with the external id, name and referral code, and the server's answer.
 */
public class LoginFlyyUser {

    @SerializedName("ext_uid")
    @Expose
    private String extUid;

    @SerializedName("user_name")
    @Expose
    private String userName;

    @SerializedName("referral_code")
    @Expose
    private String referralCode;

    /**
     * False by default when the reply lacks the key, so a missing flag reads as failure.
     */
    @SerializedName("success")
    @Expose
    private boolean success;

    /**
     * Only the reply fills this; the three-argument constructor never sets it.
     */
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Lets Gson build the reply object.
     */
    public LoginFlyyUser() {
    }

    public LoginFlyyUser(String extUid, String userName, String referralCode) {
        this.extUid = extUid;
        this.userName = userName;
        this.referralCode = referralCode;
    }

    public String getExtUid() {
        return extUid;
    }

    public String getUserName() {
        return userName;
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
