/*
 * Holds one shared stamp as the JSON gives it: its id, logo, action string and creation time, with
 * getters only.
 */
package theflyy.com.flyy.model.scratch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A stamp the user has shared and can still take back.
 */
public class SharedGiftsObject {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("logo")
    @Expose
    private String logo;

    /**
     * The action is an opaque string here; this class gives it no meaning.
     */
    @SerializedName("action")
    @Expose
    private String action;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getAction() {
        return action;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
