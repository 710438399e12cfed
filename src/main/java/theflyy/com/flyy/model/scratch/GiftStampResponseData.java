/*
 * Maps the reply to gifting a stamp: a success flag, a message and the share link, all read-only.
 */
package theflyy.com.flyy.model.scratch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the gift-stamp call: the message and link to share.
 */
public class GiftStampResponseData {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the key is absent; nothing here checks that it is a valid URL.
     */
    @SerializedName("share_link")
    @Expose
    private String shareLink;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getShareLink() {
        return shareLink;
    }
}
