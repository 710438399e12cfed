/*
 * Gson model of the user's leaderboard position: the integer rank and score from the rank and
 * score keys, both zero if missing.
 */
package theflyy.com.flyy.model.externals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's leaderboard position.
 */
public class FlyyLeaderboardData {

    @SerializedName("rank")
    @Expose
    private int rank;

    @SerializedName("score")
    @Expose
    private int score;

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }
}
