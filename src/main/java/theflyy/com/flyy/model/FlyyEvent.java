/*
 * One class serves both directions. The two-argument constructor builds the key and value to send,
 * and Gson fills success and message when it reads the reply.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An event of the host app sent to the server, and the server's answer.
 */
public class FlyyEvent {

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Lets Gson build the object when it parses the reply JSON.
     */
    public FlyyEvent() {
    }

    public FlyyEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
