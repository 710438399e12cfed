/*
 * Holds the user's rank, score and prize for one past leaderboard; missing keys read as 0, and
 * prize is a double, unlike FLHDLeaderboard's text prize.
 */
package theflyy.com.flyy.views.leaderboardhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's rank, score and prize in one past leaderboard.
 */
public class UserScoreData {

    @SerializedName("rank")
    @Expose
    private int rank;

    @SerializedName("score")
    @Expose
    private int score;

    @SerializedName("prize")
    @Expose
    private double prize;

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    public double getPrize() {
        return prize;
    }
}
