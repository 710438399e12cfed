/*
 * Gson model of one milestone of a check-in offer: its value, the largest prize it can give, and
 * whether it carries a reward.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One milestone (day) of a check-in offer and its reward.
 */
public class FlyyOfferMilestones {

    @SerializedName("value")
    @Expose
    private int value;

    /**
     * A double, so fractional prize amounts in the JSON are kept.
     */
    @SerializedName("max_price")
    @Expose
    private double maxPrice;

    @SerializedName("has_reward")
    @Expose
    private boolean hasReward;

    public int getValue() {
        return value;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public boolean isHasReward() {
        return hasReward;
    }
}
