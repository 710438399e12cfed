package theflyy.com.flyy.model.bonanza;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One score entry of the bonanza history: what earned it, its reference, points and time.
 */
public class FlyyBonanzaScoreHistory {

    @SerializedName("event_title")
    @Expose
    private String eventTitle;

    @SerializedName("ref_num")
    @Expose
    private String refNum;

    @SerializedName("score")
    @Expose
    private int score;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getEventTitle() {
        return eventTitle;
    }

    public String getRefNum() {
        return refNum;
    }

    public int getScore() {
        return score;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
