package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the offer-detail and challenge-detail calls; message and icon fill the no-data card when success is false.
 */
public class FlyyOfferDetail {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("button_text")
    @Expose
    private String buttonText;

    @SerializedName("offer")
    @Expose
    private FlyyOffers offer;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getIcon() {
        return icon;
    }

    public String getButtonText() {
        return buttonText;
    }

    public FlyyOffers getOffer() {
        return offer;
    }
}
