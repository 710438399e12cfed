/*
 * Maps the reply to claiming a shared stamp: a success flag, a message, and the received stamp's
 * logo and creation time in the nested static StampObject.
 */
package theflyy.com.flyy.model.scratch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of claiming a shared stamp: the stamp received.
 */
public class GiftSharedDataResponse {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the reply has no stamp key, so check it before reading the logo or createdAt.
     */
    @SerializedName("stamp")
    @Expose
    private StampObject stampObject;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public StampObject getStampObject() {
        return stampObject;
    }

    /**
     * The stamp received.
     */
    public static class StampObject {

        @SerializedName("logo")
        @Expose
        private String logo;

        /**
         * The creation time is kept as the raw string sent.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;

        public String getLogo() {
            return logo;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
