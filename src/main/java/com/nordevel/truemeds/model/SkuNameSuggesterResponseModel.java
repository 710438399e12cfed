package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the search "skuNameSuggester" block: the text that was completed.
 */
@Keep
public class SkuNameSuggesterResponseModel {

    @SerializedName("text")
    public String text;

    public String getText() {
        return text;
    }
}
