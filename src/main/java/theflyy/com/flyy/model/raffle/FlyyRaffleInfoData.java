/*
 * Describes a single raffle as Gson reads it. Scalar fields hold its identity, text, banners and
 * currency, and boolean flags hold its live state and whether previous winners are hidden. Nested
 * lists of FlyyRafflePrize and FlyyRaffleEvents sit beside one FlyyRafflePreviousWinners object.
 * Times such as starts_at and ends_at are kept as raw strings, with no parsing or ordering check
 * here, and every method is a plain getter or setter.
 */
package theflyy.com.flyy.model.raffle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one raffle's details; field names mix snake_case and camelCase, but JSON binding
 * goes only by the SerializedName keys, so renaming a Java field is safe while changing a key is
 * not.
 */
public class FlyyRaffleInfoData {
    /**
     * A primitive int, so an absent id reads as 0 rather than null, and that cannot be told apart
     * from a real id of 0.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("banner_url")
    @Expose
    private String banner_url;
    @SerializedName("currency_label")
    @Expose
    private String currency_label;
    @SerializedName("currency_icon")
    @Expose
    private String currency_icon;
    @SerializedName("reward_title")
    @Expose
    private String rewardTitle;
    /**
     * The explicit null initializers change nothing for Gson: a present array replaces them, while
     * an absent key or JSON null keeps them null, so callers that iterate these lists must check
     * for null first.
     */
    @SerializedName("prizes")
    @Expose
    private List<FlyyRafflePrize> prizes = null;
    @SerializedName("events")
    @Expose
    private List<FlyyRaffleEvents> raffleEvents = null;
    /**
     * A single nested object rather than a list; its own leaderboard list holds the winner rows.
     */
    @SerializedName("previous_winners")
    @Expose
    private FlyyRafflePreviousWinners previousWinners = null;
    @SerializedName("rules")
    @Expose
    private String rules;
    /**
     * Absent booleans default to false, so a response without is_live or hide_previous_winners
     * reads as not live and with winners not hidden.
     */
    @SerializedName("is_live")
    @Expose
    private boolean is_live;

    @SerializedName("hide_previous_winners")
    @Expose
    private boolean hidePreviousWinners;

    /**
     * Stored exactly as the JSON text; any date comparison or arithmetic needs the caller to parse
     * it in whatever format the server sends.
     */
    @SerializedName("ends_at")
    @Expose
    private String ends_at;

    @SerializedName("starts_at")
    @Expose
    private String starts_at;
    /**
     * Two separate banner fields with no fallback between them; either may be null independently
     * of banner_url.
     */
    @SerializedName("raffle_banner1")
    @Expose
    private String raffleBanner1;
    @SerializedName("raffle_banner2")
    @Expose
    private String raffleBanner2;

    /**
     * show_theme is held as a string, not a boolean, so its values are whatever text the server
     * sends.
     */
    @SerializedName("show_theme")
    @Expose
    private String showTheme;

    public String getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public String getCurrency_icon() {
        return currency_icon;
    }

    public void setCurrency_icon(String currency_icon) {
        this.currency_icon = currency_icon;
    }

    public String getCurrency_label() {
        return currency_label;
    }

    public void setCurrency_label(String currency_label) {
        this.currency_label = currency_label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEnds_at() {
        return ends_at;
    }

    public void setEnds_at(String ends_at) {
        this.ends_at = ends_at;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Getter name follows the field name, giving the doubled "isIs_live".
     */
    public boolean isIs_live() {
        return is_live;
    }

    public void setIs_live(boolean is_live) {
        this.is_live = is_live;
    }

    public FlyyRafflePreviousWinners getPreviousWinners() {
        return previousWinners;
    }

    public void setPreviousWinners(FlyyRafflePreviousWinners previousWinners) {
        this.previousWinners = previousWinners;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<FlyyRafflePrize> getPrizes() {
        return prizes;
    }

    public void setPrizes(List<FlyyRafflePrize> prizes) {
        this.prizes = prizes;
    }

    public List<FlyyRaffleEvents> getRaffleEvents() {
        return raffleEvents;
    }

    public void setRaffleEvents(List<FlyyRaffleEvents> raffleEvents) {
        this.raffleEvents = raffleEvents;
    }

    public String getRewardTitle() {
        return rewardTitle;
    }

    public void setRewardTitle(String rewardTitle) {
        this.rewardTitle = rewardTitle;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public String getStarts_at() {
        return starts_at;
    }

    public void setStarts_at(String starts_at) {
        this.starts_at = starts_at;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isHidePreviousWinners() {
        return hidePreviousWinners;
    }

    public void setHidePreviousWinners(boolean hidePreviousWinners) {
        this.hidePreviousWinners = hidePreviousWinners;
    }

    public String getRaffleBanner1() {
        return raffleBanner1;
    }

    public void setRaffleBanner1(String raffleBanner1) {
        this.raffleBanner1 = raffleBanner1;
    }

    public String getRaffleBanner2() {
        return raffleBanner2;
    }

    public void setRaffleBanner2(String raffleBanner2) {
        this.raffleBanner2 = raffleBanner2;
    }

    public String getShowTheme() {
        return showTheme;
    }

    public void setShowTheme(String showTheme) {
        this.showTheme = showTheme;
    }
}
