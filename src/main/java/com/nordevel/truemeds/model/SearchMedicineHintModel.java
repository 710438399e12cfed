/*
 * Gson target for a search-hint response: the "hits" array becomes a list of result models,
 * "total" a count object, and "max_score" a number.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class SearchMedicineHintModel {

    @SerializedName("hits")
    public List<SearchMedicineHintResultModel> hits;

    /**
     * The JSON key "total" maps onto this differently named field.
     */
    @SerializedName("total")
    public SearchMedicineHitsTotalModel searchMedicineHitsTotalModel;

    /**
     * Boxed Float, so it stays null when the key is absent.
     */
    @SerializedName("max_score")
    public Float max_score;


    public List<SearchMedicineHintResultModel> getHits() {
        return hits;
    }

    public SearchMedicineHitsTotalModel getSearchMedicineHitsTotalModel() {
        return searchMedicineHitsTotalModel;
    }

    public Float getMax_score() {
        return max_score;
    }
}
