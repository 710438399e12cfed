/*
 * Describes the rule for earning one stamp: a logo, what-to and how-to texts, an action string,
 * counts earned today and the maximum, and a button label, all read-only after Gson fills them.
 */
package theflyy.com.flyy.model.scratch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * How a stamp is earned: what to do, the action link, and the daily limit.
 */
public class StampRulesObject {

    @SerializedName("logo")
    @Expose
    private String logo;

    @SerializedName("what_to")
    @Expose
    private String whatTo;

    @SerializedName("how_to")
    @Expose
    private String howTo;

    @SerializedName("action")
    @Expose
    private String action;

    /**
     * Both counts default to 0 when missing; this class compares neither, so any limit check
     * against maxCount happens in the caller.
     */
    @SerializedName("earned_today")
    @Expose
    private int earnedToday;

    @SerializedName("max_count")
    @Expose
    private int maxCount;

    @SerializedName("button_text")
    @Expose
    private String buttonText;

    public String getLogo() {
        return logo;
    }

    public String getWhatTo() {
        return whatTo;
    }

    public String getHowTo() {
        return howTo;
    }

    public String getAction() {
        return action;
    }

    public int getEarnedToday() {
        return earnedToday;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getButtonText() {
        return buttonText;
    }
}
