/*
 * Gson model for a check-in response: a success flag and the offer under "checkin_offer". A
 * missing "success" leaves the primitive false.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyCheckInDetailsData {

    @SerializedName("success")
    boolean success;

    @SerializedName("checkin_offer")
    FlyyOffers flyyOffers;

    public FlyyOffers getFlyyOffers() {
        return flyyOffers;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setFlyyOffers(FlyyOffers flyyOffers) {
        this.flyyOffers = flyyOffers;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
