/*
 * Holds one collected stamp type: its id, logo, title and held count, read from JSON.
 */
package theflyy.com.flyy.model.scratch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One stamp type the user collects, and how many they hold.
 */
public class StampsObject {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("logo")
    @Expose
    private String logo;

    @SerializedName("count")
    @Expose
    private int count;

    @SerializedName("title")
    @Expose
    private String title;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public int getCount() {
        return count;
    }

    /**
     * The only setter; it lets callers change the held count in memory and does not write anything
     * back to the server.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public String getTitle() {
        return title;
    }
}
