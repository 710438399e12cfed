/*
 * Gson envelope for an offers reply, holding the offer list, a success flag and a message.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyOfferResponse {
    @SerializedName("offers")
    List<FlyyOffersReferAndEarnResponse> offers;
    /**
     * Defaults to false when the key is absent, which reads the same as an explicit failure.
     */
    @SerializedName("success")
    boolean success;
    @Expose
    @SerializedName("message")
    private String message;

    public FlyyOfferResponse() {
    }

    public String getMessage() {
        return message;
    }

    public List<FlyyOffersReferAndEarnResponse> getOffers() {
        return offers;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOffers(List<FlyyOffersReferAndEarnResponse> offers) {
        this.offers = offers;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
