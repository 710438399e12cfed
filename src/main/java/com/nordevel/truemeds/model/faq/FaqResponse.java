package com.nordevel.truemeds.model.faq;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The questions and answers of one FAQ category (getFAQByCategory).
 */
@Keep
public class FaqResponse {

    @SerializedName("payload")
    private List<FaqPayloadItem> payload;

    public List<FaqPayloadItem> getPayload() {
        return payload;
    }
}
