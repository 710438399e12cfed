/*
 * Holds one check-in offer as Gson reads it from JSON, with each field bound to the key in its
 * SerializedName annotation. The fields are package-private, so code in this package may read them
 * without the getters. Getters return stored values unchanged, and setters overwrite them with no
 * validation. Values that disagree with each other, such as a streak above totalStreak, are
 * therefore kept as given.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of a check-in offer; missing numbers read as 0 and missing flags as false.
 */
public class FlyyCheckInOffer {

    @SerializedName("event_id")
    String eventId;

    @SerializedName("description")
    String description;

    /**
     * Gson needs a number here, so a non-numeric id makes parsing of the whole offer fail, unlike
     * the string-typed eventId.
     */
    @SerializedName("id")
    int id;

    @SerializedName("is_live")
    boolean isLive;

    @SerializedName("offer_terms")
    String offerTerms;

    @SerializedName("offer_type_title")
    String offerTypeTitle;

    /**
     * Kept as a string exactly as sent, not parsed into a number.
     */
    @SerializedName("reward_on_every")
    String rewardOnEvery;

    @SerializedName("show_banner")
    boolean showBanner;

    /**
     * Current streak count; compare it with totalStreak to show progress, for example 3 of 7.
     */
    @SerializedName("streak")
    int streak;

    /**
     * Nothing ties this to streak. Code that computes progress as streak divided by totalStreak
     * must handle 0, the value when the key is absent.
     */
    @SerializedName("total_streak")
    int totalStreak;

    @SerializedName("checked_in")
    boolean checkedIn;

    @SerializedName("button_text")
    String buttonText;

    /**
     * Null when absent; no fallback link is applied in this class.
     */
    @SerializedName("deeplink")
    String deepLink;

    @SerializedName("image_url")
    String imageUrl;

    /**
     * Image URLs are plain strings, and no format check happens here.
     */
    @SerializedName("currency_icon_url")
    String currencyIconUrl;

    /**
     * Null, not empty, when the response has no milestones.
     */
    @SerializedName("milestones")
    ArrayList<FlyyOfferMilestones> flyyOfferMilestonesArrayList;

    public String getButtonText() {
        return buttonText;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getDescription() {
        return description;
    }

    public String getEventId() {
        return eventId;
    }

    public int getId() {
        return id;
    }

    public boolean isLive() {
        return isLive;
    }

    public String getOfferTerms() {
        return offerTerms;
    }

    public String getOfferTypeTitle() {
        return offerTypeTitle;
    }

    public String getRewardOnEvery() {
        return rewardOnEvery;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    public int getStreak() {
        return streak;
    }

    public int getTotalStreak() {
        return totalStreak;
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCurrencyIconUrl() {
        return currencyIconUrl;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * Changes only this object; the setter itself sends nothing to the server.
     */
    public void setCheckedIn(boolean checkedIn) {
        this.checkedIn = checkedIn;
    }

    public void setCurrencyIconUrl(String currencyIconUrl) {
        this.currencyIconUrl = currencyIconUrl;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Boolean field named isLive, so this setter takes a separate parameter name.
     */
    public void setLive(boolean live) {
        isLive = live;
    }

    public void setOfferTerms(String offerTerms) {
        this.offerTerms = offerTerms;
    }

    public void setOfferTypeTitle(String offerTypeTitle) {
        this.offerTypeTitle = offerTypeTitle;
    }

    public void setRewardOnEvery(String rewardOnEvery) {
        this.rewardOnEvery = rewardOnEvery;
    }

    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
    }

    public void setStreak(int streak) {
        this.streak = streak;
    }

    public void setTotalStreak(int totalStreak) {
        this.totalStreak = totalStreak;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller alter this offer.
     */
    public ArrayList<FlyyOfferMilestones> getFlyyOfferMilestonesArrayList() {
        return flyyOfferMilestonesArrayList;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through this offer.
     */
    public void setFlyyOfferMilestonesArrayList(ArrayList<FlyyOfferMilestones> flyyOfferMilestonesArrayList) {
        this.flyyOfferMilestonesArrayList = flyyOfferMilestonesArrayList;
    }
}
