/*
 * Wraps a check-in reply: Gson sets success, message and the nested check-in data from their JSON
 * keys. A missing success key reads as false, and a missing message stays null.
 */
package theflyy.com.flyy.customview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Top-level response wrapper; checkinData stays null when the JSON has no checkin_data key, so
 * check it before use.
 */
public class FlyyAdvancedCheckinResp {
    /**
     * The nested object is built with FlyyAdvancedCheckinData's own key and default rules.
     */
    @SerializedName("checkin_data")
    @Expose
    private FlyyAdvancedCheckinData checkinData;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private boolean success;

    public FlyyAdvancedCheckinData getCheckinData() {
        return checkinData;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCheckinData(FlyyAdvancedCheckinData checkinData) {
        this.checkinData = checkinData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
