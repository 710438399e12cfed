/*
 * Holds one raffle winner row read from JSON: rank, user name, prize and an attribute string, all
 * exposed through getters.
 */
package theflyy.com.flyy.model.raffle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One winner of a raffle draw.
 */
public class FlyyRaffleLeaderboard {

    @SerializedName("rank")
    @Expose
    private int rank;

    @SerializedName("user_name")
    @Expose
    private String userName;

    /**
     * Numeric here, unlike the prize text in FLHDLeaderboard; a missing key reads as 0.0.
     */
    @SerializedName("prize")
    @Expose
    private double prize;

    @SerializedName("attribute")
    @Expose
    private String attribute;

    public int getRank() {
        return rank;
    }

    public String getUserName() {
        return userName;
    }

    public double getPrize() {
        return prize;
    }

    public String getAttribute() {
        return attribute;
    }
}
