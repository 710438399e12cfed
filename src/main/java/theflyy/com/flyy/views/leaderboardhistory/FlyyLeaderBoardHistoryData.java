/*
 * Describes one leaderboard row from the "data" list, filled by Gson from the JSON keys named in
 * each annotation; the activity hands a list of these to its adapter. Start and end times are kept
 * as the raw strings they arrive as, and no parsing happens here. Numbers and flags missing from
 * the JSON keep Java's defaults of 0 and false, while missing strings stay null.
 */
package theflyy.com.flyy.views.leaderboardhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlyyLeaderBoardHistoryData {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Gson maps "is_live" onto this field through the annotation; the accessors are named isLive()
     * and setLive().
     */
    @SerializedName("is_live")
    @Expose
    private boolean isLive;

    @SerializedName("starts_at")
    @Expose
    private String startsAt;

    @SerializedName("ends_at")
    @Expose
    private String endsAt;

    @SerializedName("prize_type")
    @Expose
    private String prizeType;

    @SerializedName("interval")
    @Expose
    private String interval;

    @SerializedName("total_members")
    @Expose
    private int totalMembers;

    /**
     * Unlike the other fields, this one is package-visible rather than private. It stays null when
     * "user_score_data" is absent from the JSON.
     */
    @SerializedName("user_score_data")
    @Expose
    UserScoreData userScoreData;





    public String getEndsAt() {
        return endsAt;
    }

    public int getId() {
        return id;
    }

    public String getInterval() {
        return interval;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalMembers() {
        return totalMembers;
    }

    public UserScoreData getUserScoreData() {
        return userScoreData;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setEndsAt(String endsAt) {
        this.endsAt = endsAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    /**
     * Writes the isLive field; the parameter is named live, so no this-qualifier is needed.
     */
    public void setLive(boolean live) {
        isLive = live;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public void setStartsAt(String startsAt) {
        this.startsAt = startsAt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalMembers(int totalMembers) {
        this.totalMembers = totalMembers;
    }

    public void setUserScoreData(UserScoreData userScoreData) {
        this.userScoreData = userScoreData;
    }

}
