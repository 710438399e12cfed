/*
 * Holds the daily check-in payload that Gson fills from JSON, matching each snake_case key to a
 * field through @SerializedName. @Expose only matters if Gson is built to skip fields without it.
 * The getters and setters just read and write the fields, with no checks or copying. The
 * milestones list, streak, currency icon URL and checkedIn flag line up with the inputs that
 * FACAdapter's constructor takes.
 */
package theflyy.com.flyy.customview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import theflyy.com.flyy.model.FlyyOfferMilestones;

public class FlyyAdvancedCheckinData {
    @SerializedName("action")
    @Expose
    private String action;

    /**
     * Whether today's check-in is done; FACAdapter shows the checked-in icon on the current day
     * only when this is true.
     */
    @SerializedName("checked_in")
    @Expose
    private boolean checkedIn;

    /**
     * Stays null when the key is missing; FACAdapter only loads the reward value icon when the URL
     * it is given is not null.
     */
    @SerializedName("currency_icon_url")
    @Expose
    private String currencyIconUrl;

    @SerializedName("deeplink")
    @Expose
    private String deeplink;

    @SerializedName("events_done")
    @Expose
    private int eventsDone;

    /**
     * Gson leaves this null when the milestones key is absent. Check it before building a
     * FACAdapter, because that adapter calls size() on its list to count rows.
     */
    @SerializedName("milestones")
    @Expose
    private List<FlyyOfferMilestones> milestones = null;

    /**
     * Passed to FACAdapter, which treats it as the current day number, counted from one.
     */
    @SerializedName("streak")
    @Expose
    private int streak;

    @SerializedName("total_streak")
    @Expose
    private int totalStreak;

    @SerializedName("todays_reward")
    @Expose
    private int todaysReward;

    @SerializedName("total_events")
    @Expose
    private int totalEvents;

    /**
     * A missing key leaves this false, and the int fields left out of the JSON stay 0.
     */
    @SerializedName("streak_broken")
    @Expose
    private boolean streak_broken;

    public String getAction() {
        return action;
    }

    public String getCurrencyIconUrl() {
        return currencyIconUrl;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public int getEventsDone() {
        return eventsDone;
    }

    public List<FlyyOfferMilestones> getMilestones() {
        return milestones;
    }

    public int getStreak() {
        return streak;
    }

    public int getTodaysReward() {
        return todaysReward;
    }

    public int getTotalEvents() {
        return totalEvents;
    }

    public int getTotalStreak() {
        return totalStreak;
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

    /**
     * The getter and setter names keep the field's underscore, so code that uses the fields goes
     * through isStreak_broken and setStreak_broken.
     */
    public boolean isStreak_broken() {
        return streak_broken;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCheckedIn(boolean checkedIn) {
        this.checkedIn = checkedIn;
    }

    public void setCurrencyIconUrl(String currencyIconUrl) {
        this.currencyIconUrl = currencyIconUrl;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setEventsDone(int eventsDone) {
        this.eventsDone = eventsDone;
    }

    public void setMilestones(List<FlyyOfferMilestones> milestones) {
        this.milestones = milestones;
    }

    /**
     * The setter stores any value, including zero or a negative one; FACAdapter's constructor
     * raises anything below 1 to 1.
     */
    public void setStreak(int streak) {
        this.streak = streak;
    }

    public void setStreak_broken(boolean streak_broken) {
        this.streak_broken = streak_broken;
    }

    public void setTodaysReward(int todaysReward) {
        this.todaysReward = todaysReward;
    }

    public void setTotalEvents(int totalEvents) {
        this.totalEvents = totalEvents;
    }

    public void setTotalStreak(int totalStreak) {
        this.totalStreak = totalStreak;
    }
}
