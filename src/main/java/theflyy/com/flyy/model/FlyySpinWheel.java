/*
 * Holds a spin-wheel reply from Gson: the wheel's URL, a message, a success flag and an open_with
 * string, each read or replaced through plain getters and setters.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.SerializedName;

/**
 * Spin-wheel response; openWith is passed through as a raw string.
 */
public class FlyySpinWheel {
    /**
     * Stays null when "wheel_url" is absent, even if success is true; nothing here ties the two
     * together.
     */
    @SerializedName("wheel_url")
    String wheelURL;
    @SerializedName("message")
    String message;
    /**
     * Primitive, so a missing "success" reads as false.
     */
    @SerializedName("success")
    boolean success;
    @SerializedName("open_with")
    String openWith;

    public FlyySpinWheel() {
    }

    public String getMessage() {
        return message;
    }

    public String getOpenWith() {
        return openWith;
    }

    public String getWheelURL() {
        return wheelURL;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOpenWith(String openWith) {
        this.openWith = openWith;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setWheelURL(String wheelURL) {
        this.wheelURL = wheelURL;
    }
}
