package com.nordevel.truemeds.model.faq;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * All FAQ categories (getAllFAQCategory); screens find theirs by name and ask for its entries by
 * id.
 */
@Keep
public class FaqCategoryResponse {

    @SerializedName("payload")
    private List<FaqCategoryPayloadItem> payload;

    public List<FaqCategoryPayloadItem> getPayload() {
        return payload;
    }
}
