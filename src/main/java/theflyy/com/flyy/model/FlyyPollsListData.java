/*
 * Describes one poll or survey entry as Gson fills it: display text, banner and currency icon
 * URLs, reward and type strings, start and end times, live and reward-visibility flags, untyped
 * status and timer values and a nested AdditionalData object. Every field is boxed or a reference,
 * so each missing key leaves null, and only getShowRewards substitutes a default. Getters and
 * setters read and write the fields directly with no conversion.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one poll in a list; boxed fields stay null when keys are absent.
 */
public class FlyyPollsListData {


    /**
     * Unqualified, this names a top-level AdditionalData type, not the nested
     * FlyyPSQuestionsData.AdditionalData, which would need an import or a qualified name.
     */
    @SerializedName("additional_data")
    @Expose
    private AdditionalData additionalData;
    @SerializedName("banner_url")
    @Expose
    private String bannerUrl;
    @SerializedName("currency_icon_url")
    @Expose
    private String currencyIconUrl;

    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Timestamps are kept as raw strings, with no parsing here.
     */
    @SerializedName("ends_at")
    @Expose
    private String endsAt;
    /**
     * Boxed, so compare ids with equals rather than ==, since Integer identity is only shared for
     * small cached values.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Boxed and with no null guard, unlike getShowRewards; unboxing a missing value throws.
     */
    @SerializedName("is_live")
    @Expose
    private Boolean isLive;
    /**
     * Null means the key was absent, which stays distinct from a reward of 0.
     */
    @SerializedName("max_reward")
    @Expose
    private Integer maxReward;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * pollSurveyType and prizeType are raw strings, not checked against any fixed set here.
     */
    @SerializedName("poll_survey_type")
    @Expose
    private String pollSurveyType;
    @SerializedName("prize_type")
    @Expose
    private String prizeType;
    @SerializedName("score_screen")
    @Expose
    private String scoreScreen;
    @SerializedName("show_rewards")
    @Expose
    private Boolean showRewards;
    /**
     * Nothing here checks that startsAt comes before endsAt.
     */
    @SerializedName("starts_at")
    @Expose
    private String startsAt;
    /**
     * status and timer are raw Objects; their type depends on what Gson produces from the JSON.
     */
    @SerializedName("status")
    @Expose
    private Object status;
    @SerializedName("sub_title")
    @Expose
    private String subTitle;
    @SerializedName("timer")
    @Expose
    private Object timer;

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getCurrencyIconUrl() {
        return currencyIconUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsLive() {
        return isLive;
    }

    public Integer getMaxReward() {
        return maxReward;
    }

    public String getName() {
        return name;
    }

    public String getPollSurveyType() {
        return pollSurveyType;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public String getScoreScreen() {
        return scoreScreen;
    }

    /**
     * Null is reported as false, so rewards are hidden unless the server sends true.
     */
    public Boolean getShowRewards() {
        // Example: "show_rewards": true gives true; false, null or a missing key gives false.
        if(showRewards!=null)
        return showRewards;
        else return false;
    }

    public String getStartsAt() {
        return startsAt;
    }

    /**
     * Cast only after an instanceof check: Gson turns a JSON string into a String, a number into a
     * Double and an object into a Map.
     */
    public Object getStatus() {
        return status;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * Example: "timer": 60 comes back as the Double 60.0, not an Integer, so an (Integer) cast
     * throws ClassCastException.
     */
    public Object getTimer() {
        return timer;
    }

    public void setAdditionalData(AdditionalData additionalData) {
        this.additionalData = additionalData;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setCurrencyIconUrl(String currencyIconUrl) {
        this.currencyIconUrl = currencyIconUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndsAt(String endsAt) {
        this.endsAt = endsAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsLive(Boolean isLive) {
        this.isLive = isLive;
    }

    public void setMaxReward(Integer maxReward) {
        this.maxReward = maxReward;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPollSurveyType(String pollSurveyType) {
        this.pollSurveyType = pollSurveyType;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public void setScoreScreen(String scoreScreen) {
        this.scoreScreen = scoreScreen;
    }

    /**
     * Null is accepted; getShowRewards then reports false again.
     */
    public void setShowRewards(Boolean showRewards) {
        this.showRewards = showRewards;
    }

    public void setStartsAt(String startsAt) {
        this.startsAt = startsAt;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTimer(Object timer) {
        this.timer = timer;
    }
}
