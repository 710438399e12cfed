/*
 * Maps one past-leaderboard response: a success flag, a message, and a data object holding the
 * banner URL, the ranked rows and the user's own row. The three nested classes are static so Gson
 * can create them on their own. Each is filled only through its field annotations and read through
 * getters.
 */
package theflyy.com.flyy.views.leaderboardhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a past leaderboard: its banner, ranks and the user's own row.
 */
public class FlyyLeaderBoardHistoryDetailsData {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the response lacks a data key, in which case there is no banner, list or user row
     * to read.
     */
    @SerializedName("data")
    @Expose
    private FlyyLHDData flyyLHDData;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public FlyyLHDData getFlyyLHDData() {
        return flyyLHDData;
    }

    /**
     * Banner, ranked players and the user's row.
     */
    public static class FlyyLHDData {

        @SerializedName("banner_url")
        @Expose
        private String banner_url;

        /**
         * Null rather than empty when the leaderboard key is missing; the list keeps the JSON
         * order, and rank is a separate field, not the index.
         */
        @SerializedName("leaderboard")
        @Expose
        private List<FLHDLeaderboard> flhdLeaderboard;

        /**
         * Kept separate from the ranked list, so it can be read whatever the list holds.
         */
        @SerializedName("user_data")
        @Expose
        private FLHDUserData flhdUserData;

        public String getBanner_url() {
            return banner_url;
        }

        public List<FLHDLeaderboard> getFlhdLeaderboard() {
            return flhdLeaderboard;
        }

        public FLHDUserData getFlhdUserData() {
            return flhdUserData;
        }
    }

    /**
     * One ranked player; prize is the prize text.
     */
    public static class FLHDLeaderboard {

        @SerializedName("rank")
        @Expose
        private int rank;

        @SerializedName("user_name")
        @Expose
        private String user_name;

        @SerializedName("score")
        @Expose
        private int score;

        /**
         * A string here, while FLHDUserData keeps prize as a double; comparing or converting
         * between the two rows needs parsing.
         */
        @SerializedName("prize")
        @Expose
        private String prize;

        public int getRank() {
            return rank;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getScore() {
            return score;
        }

        public String getPrize() {
            return prize;
        }
    }

    /**
     * The user's own row; prize is the amount won, 0 when none.
     */
    public static class FLHDUserData {

        @SerializedName("rank")
        @Expose
        private int rank;

        @SerializedName("user_name")
        @Expose
        private String user_name;

        @SerializedName("score")
        @Expose
        private int score;

        /**
         * Reads as 0.0 when the key is absent.
         */
        @SerializedName("prize")
        @Expose
        private double prize;

        public int getRank() {
            return rank;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getScore() {
            return score;
        }

        public double getPrize() {
            return prize;
        }
    }
}
