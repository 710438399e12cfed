package com.nordevel.truemeds.utils;

import androidx.annotation.Keep;

/**
 * Properties of the offer_sheet_viewed analytics event; Gson turns the fields into the event's
 * JSON under these names.
 */
@Keep
public class MxOfferSheetViewed {
    public String offer_name;
    public String offer_type;
    public String mov;
    public String clicked_on_page;
    public String valid_till;

    public void setOffer_name(String offer_name) {
        this.offer_name = offer_name;
    }

    public void setOffer_type(String offer_type) {
        this.offer_type = offer_type;
    }

    public void setMov(String mov) {
        this.mov = mov;
    }

    public void setClicked_on_page(String clicked_on_page) {
        this.clicked_on_page = clicked_on_page;
    }

    public void setValid_till(String valid_till) {
        this.valid_till = valid_till;
    }
}
