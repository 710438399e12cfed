/*
 * Gson target whose only field reads the "skuNameSuggester" array into a list; the getter returns
 * that list itself, null when the key is absent.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class SearchMedicineResponseSuggestModel {


    @SerializedName("skuNameSuggester")
    public List<SkuNameSuggesterResponseModel> skuNameSuggester;

    public List<SkuNameSuggesterResponseModel> getSkuNameSuggester() {
        return skuNameSuggester;
    }
}
