/*
 * Holds one quiz tournament entry as Gson maps it from JSON, with each field bound by its
 * @SerializedName key and read-only getters for the list screen. Any key absent from the JSON
 * leaves its field at the Java default: 0 for id, false for the three flags, and null for the
 * strings.
 */
package theflyy.com.flyy.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One quiz tournament of the quiz list.
 */
public class FlyyGameListData {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("prize")
    @Expose
    private String prize;

    @SerializedName("banner_url")
    @Expose
    private String banner_url;

    @SerializedName("currency_icon")
    @Expose
    private String currency_icon;

    /**
     * Decides whether quiz details are shown; it stays false when the key is missing, so details
     * are hidden by default.
     */
    @SerializedName("show_quiz_details")
    @Expose
    private boolean showQuizDetails;

    @SerializedName("button_text")
    @Expose
    private String button_text;

    @SerializedName("button_icon")
    @Expose
    private String button_icon;

    @SerializedName("show_rewards")
    @Expose
    private boolean showRewards;

    @SerializedName("is_live")
    @Expose
    private boolean is_live;

    /**
     * Start and end times are kept as the raw strings sent; nothing here parses or checks them.
     */
    @SerializedName("starts_at")
    @Expose
    private String starts_at;

    @SerializedName("ends_at")
    @Expose
    private String ends_at;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrize() {
        return prize;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public String getCurrency_icon() {
        return currency_icon;
    }

    public boolean isShowQuizDetails() {
        return showQuizDetails;
    }

    public String getButton_text() {
        return button_text;
    }

    public String getButton_icon() {
        return button_icon;
    }

    public boolean getShowRewards() {
        return showRewards;
    }

    public boolean isIs_live() {
        return is_live;
    }

    public String getStarts_at() {
        return starts_at;
    }

    public String getEnds_at() {
        return ends_at;
    }
}
