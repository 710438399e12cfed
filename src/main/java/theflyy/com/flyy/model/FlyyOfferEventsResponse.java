/*
 * Gson model for one offer event: id, name, reward ranges for referrer and referee, and a flag for
 * whether the referee is rewarded.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyOfferEventsResponse {

    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;

    /**
     * Missing reward fields default to 0, and nothing checks that a minimum is at most its
     * matching maximum.
     */
    @SerializedName("min_reward_referrer")
    int minRewardReferrer;

    @SerializedName("max_reward_referrer")
    int maxRewardReferrer;

    @SerializedName("min_reward_referee")
    int minRewardReferee;

    @SerializedName("max_reward_referee")
    int maxRewardReferee;

    /**
     * A missing "reward_referee" leaves this false.
     */
    @SerializedName("reward_referee")
    boolean rewardReferee;

    public String getId() {
        return id;
    }

    public int getMaxRewardReferee() {
        return maxRewardReferee;
    }

    public int getMaxRewardReferrer() {
        return maxRewardReferrer;
    }

    public int getMinRewardReferee() {
        return minRewardReferee;
    }

    public int getMinRewardReferrer() {
        return minRewardReferrer;
    }

    public String getName() {
        return name;
    }

    public boolean getRewardReferee() {
        return rewardReferee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxRewardReferee(int maxRewardReferee) {
        this.maxRewardReferee = maxRewardReferee;
    }

    public void setMaxRewardReferrer(int maxRewardReferrer) {
        this.maxRewardReferrer = maxRewardReferrer;
    }

    public void setMinRewardReferee(int minRewardReferee) {
        this.minRewardReferee = minRewardReferee;
    }

    public void setMinRewardReferrer(int minRewardReferrer) {
        this.minRewardReferrer = minRewardReferrer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRewardReferee(boolean rewardReferee) {
        this.rewardReferee = rewardReferee;
    }
}
