/*
 * Gson model for one refer-and-earn offer: each field maps to the JSON key named in its
 * annotation, and the getters and setters only read and write those fields. Keys missing from the
 * JSON leave reference fields null and id at 0.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyOfferReferAndEarnResponse {
    @SerializedName("button_text")
    String buttonText;
    @SerializedName("currency_icon_url")
    String currencyIconUrl;
    @SerializedName("currency_label")
    String currencyLabel;
    @SerializedName("details")
    String details;
    @SerializedName("faqs_link")
    String faqsLink;
    /**
     * Being a primitive int, id reads 0 both when the key is absent and when the server sends 0,
     * so a real offer cannot be told from a missing one by this value.
     */
    @SerializedName("id")
    int id;
    @SerializedName("image_url")
    String imageUrl;
    /**
     * Holds whatever list Gson builds for offer_events; it stays null, not empty, when the key is
     * missing, so callers iterating it must check for null first.
     */
    @SerializedName("offer_events")
    List<FlyyOfferEventsResponse> offerEvents;
    @SerializedName("tnc_link")
    String tncLink;

    /**
     * No-argument constructor through which Gson can create the object before filling fields by
     * reflection.
     */
    public FlyyOfferReferAndEarnResponse() {
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getCurrencyIconUrl() {
        return currencyIconUrl;
    }

    public String getCurrencyLabel() {
        return currencyLabel;
    }

    public String getDetails() {
        return details;
    }

    public String getFaqsLink() {
        return faqsLink;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<FlyyOfferEventsResponse> getOfferEvents() {
        return offerEvents;
    }

    public String getTncLink() {
        return tncLink;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCurrencyIconUrl(String currencyIconUrl) {
        this.currencyIconUrl = currencyIconUrl;
    }

    public void setCurrencyLabel(String currencyLabel) {
        this.currencyLabel = currencyLabel;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setFaqsLink(String faqsLink) {
        this.faqsLink = faqsLink;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getOfferEvents.
     */
    public void setOfferEvents(List<FlyyOfferEventsResponse> offerEvents) {
        this.offerEvents = offerEvents;
    }

    public void setTncLink(String tncLink) {
        this.tncLink = tncLink;
    }
}
