/*
 * Gson model of the server's reply to accepting an offer's terms, read from the success and
 * message keys and exposed only through getters.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of accepting an offer's terms.
 */
public class FlyyAcceptTNCResponse {

    /**
     * Stays false when the reply has no success key, because Gson leaves a missing primitive at
     * its default.
     */
    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
