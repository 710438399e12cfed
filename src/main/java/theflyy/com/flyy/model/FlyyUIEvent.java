/*
 * Record of one UI action, stamped at construction with the current Flyy.ext_uid and the time in
 * milliseconds. Each constructor fills a different subset of fields, leaving the rest null.
 * getUiEventData turns some of the fields into a JSON string, and sendCallback hands the event to
 * the static Flyy.flyyUIEventsListener when Flyy.sendUIEventsCallback is true.
 */
package theflyy.com.flyy.model;

import java.util.Calendar;

import org.json.JSONObject;

import theflyy.com.flyy.Flyy;
import theflyy.com.flyy.helpers.FlyyUIEventsListener;

/*
A basic event
 */
public class FlyyUIEvent {
    String userID;
    String campaignName;
    String actionEventName;
    String walletLabel;
    Integer campaignID;
    Integer walletType;
    String refNumber;
    Integer offerValue;
    long createdAt;

    public FlyyUIEvent(Integer campaignID, String campaignName, String actionEventName) {
        this.campaignID = campaignID;
        this.campaignName = campaignName;
        // Copies the static user id at creation, so a later change to Flyy.ext_uid does not affect
        // events already built.
        this.userID = Flyy.ext_uid;
        this.actionEventName = actionEventName;
        this.createdAt = Calendar.getInstance().getTimeInMillis();
    }

    public FlyyUIEvent(Integer campaignID, String actionEventName) {
        this.campaignID = campaignID;
        this.userID = Flyy.ext_uid;
        this.actionEventName = actionEventName;
        this.createdAt = Calendar.getInstance().getTimeInMillis();
    }

    /**
     * refNumber and offerValue are reachable only through their getters; getUiEventData does not
     * write them.
     */
    public FlyyUIEvent(String refNumber, String actionEventName, Integer offerValue) {
        this.refNumber = refNumber;
        this.offerValue = offerValue;
        this.userID = Flyy.ext_uid;
        this.actionEventName = actionEventName;
        this.createdAt = Calendar.getInstance().getTimeInMillis();
    }

    public FlyyUIEvent(String actionEventName) {
        this.userID = Flyy.ext_uid;
        this.actionEventName = actionEventName;
        this.createdAt = Calendar.getInstance().getTimeInMillis();
    }

    /**
     * A call with a literal null first argument matches both this and the (Integer, String)
     * constructor and fails to compile without a cast.
     */
    public FlyyUIEvent(String walletLabel, String actionEventName) {
        this.walletLabel = walletLabel;
        this.userID = Flyy.ext_uid;
        this.actionEventName = actionEventName;
        this.walletLabel = walletLabel;
        this.createdAt = Calendar.getInstance().getTimeInMillis();
    }

    public String getActionEventName() {
        return actionEventName;
    }

    public Integer getCampaignID() {
        return campaignID;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public Integer getOfferValue() {
        return offerValue;
    }

    public String getRefNumber() {
        return refNumber;
    }

    /**
     * Builds a fresh JSONObject on each call; org.json's put removes the key when the value is
     * null, so for example an event from the one-argument constructor yields only user_id (if
     * set), action_event_name and created_at.
     */
    public String getUiEventData() {
        JSONObject eventData = null;
        try {
            eventData = new JSONObject();
            eventData.put("user_id", this.userID);
            eventData.put("campaign_name", this.campaignName);
            eventData.put("action_event_name", this.actionEventName);
            eventData.put("wallet_label", this.walletLabel);
            eventData.put("campaign_id", this.campaignID);
            // No constructor assigns walletType and no setter exists, so wallet_type appears only
            // if code in this package sets the field directly.
            eventData.put("wallet_type", this.walletType);
            eventData.put("created_at", this.createdAt);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return eventData.toString();
    }

    public String getUserID() {
        return userID;
    }

    public String getWalletLabel() {
        return walletLabel;
    }

    public Integer getWalletType() {
        return walletType;
    }

    public void printData() {
    }

    /**
     * Both the global flag and a non-null listener are required; the listener runs synchronously
     * on the calling thread and receives this same instance.
     */
    public void sendCallback() {
        if (Flyy.sendUIEventsCallback) {
            FlyyUIEventsListener flyyUIEventsListener = Flyy.flyyUIEventsListener;
            if (flyyUIEventsListener != null)
                flyyUIEventsListener.onEventDone(FlyyUIEvent.this);
        }
    }
}
