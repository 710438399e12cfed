/*
 * Gson fills the two fields from the JSON keys "hits" and "suggest", and the matching getters
 * return them unchanged.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class HintModel {
    @SerializedName("hits")
    public SearchMedicineHintModel hits;

    @SerializedName("suggest")
    public SearchMedicineResponseSuggestModel suggest;

    public SearchMedicineHintModel getHits() {
        return hits;
    }

    public SearchMedicineResponseSuggestModel getSuggest() {
        return suggest;
    }
}
