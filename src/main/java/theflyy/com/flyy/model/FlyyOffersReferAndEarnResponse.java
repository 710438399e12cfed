/*
 * Gson builds one of these for each entry of FlyyOfferResponse's "offers" list and fills name and
 * offer from the matching keys; the getters return the stored objects as they are.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.SerializedName;

/**
 * Named wrapper pairing a label with one offer; either may be null.
 */
public class FlyyOffersReferAndEarnResponse {
    @SerializedName("name")
    String name;
    @SerializedName("offer")
    FlyyOfferReferAndEarnResponse offer;

    public FlyyOffersReferAndEarnResponse() {
    }

    public String getName() {
        return name;
    }

    public FlyyOfferReferAndEarnResponse getOffer() {
        return offer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffer(FlyyOfferReferAndEarnResponse offer) {
        this.offer = offer;
    }
}
