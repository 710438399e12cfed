/*
 * One tracking record sent to the server, built with the external user id, partner, device model,
 * platform and a timestamp string. The same class receives the reply's success flag. Only extUid
 * and success have getters.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One tracking upload (user, partner, device, time) and the server's answer.
 */
public class FlyyUserTracker {

    @SerializedName("ext_uid")
    @Expose
    private String extUid;

    @SerializedName("partner")
    @Expose
    private String partner;

    @SerializedName("model")
    @Expose
    private String model;

    @SerializedName("platform")
    @Expose
    private String platform;

    /**
     * Sent as a string, in whatever format the caller passes.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    @SerializedName("success")
    @Expose
    private boolean success;

    /**
     * No-argument constructor that Gson uses when it parses the reply.
     */
    public FlyyUserTracker() {
    }

    public FlyyUserTracker(String extUid, String partner, String model, String platform, String timestamp) {
        this.extUid = extUid;
        this.partner = partner;
        this.model = model;
        this.platform = platform;
        this.timestamp = timestamp;
    }

    public String getExtUid() {
        return extUid;
    }

    public boolean isSuccess() {
        return success;
    }
}
