/*
 * Gson target for a combined response that groups scratch-card counts, wallet data, offer counts,
 * leaderboard data and referrer details under one object with read-only getters. Any section
 * missing from the JSON stays null, so callers should check each getter's result before using it.
 */
package theflyy.com.flyy.model.externals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import theflyy.com.flyy.model.FlyyOffersCount;

public class FlyyFetchData {
    /**
     * There are no setters or constructors. Gson fills these fields by reflection, so the key in
     * each annotation is the only link to the payload.
     */
    @SerializedName("scratch_card_counts")
    @Expose
    private FlyyScrachCardCount flyyScrachCardCount;
    @SerializedName("wallet")
    @Expose
    private FlyySpecificWalletData flyySpecificWalletData;
    @SerializedName("offer_counts")
    @Expose
    private FlyyOffersCount flyyOffersCount;
    @SerializedName("leaderboard")
    @Expose
    private FlyyLeaderboardData flyyLeaderboardData;
    @SerializedName("referrer")
    @Expose
    private FlyyReferrerDetails flyyReferrerDetails;

    public FlyyScrachCardCount getFlyyScrachCardCount() {
        return flyyScrachCardCount;
    }

    public FlyySpecificWalletData getFlyySpecificWalletData() {
        return flyySpecificWalletData;
    }

    public FlyyOffersCount getFlyyOffersCount() {
        return flyyOffersCount;
    }
    public FlyyLeaderboardData getFlyyLeaderboardData() {
        return flyyLeaderboardData;
    }
    public FlyyReferrerDetails  getFlyyReferrerDetails() {
        return flyyReferrerDetails;
    }
}
