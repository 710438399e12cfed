/*
 * Gson target for one hit: string index, type and id keys, a score, and a nested "_source" object,
 * each mapped by exact underscored JSON key.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SearchMedicineHintResultModel {

    @SerializedName("_index")
    public String _index;

    @SerializedName("_type")
    public String _type;

    @SerializedName("_id")
    public String _id;

    /**
     * Boxed, so it is null rather than 0 when "_score" is missing.
     */
    @SerializedName("_score")
    public Float _score;

    /**
     * The nested object is parsed into its own model.
     */
    @SerializedName("_source")
    public SearchMedicineSourceModel _source;

    public String get_index() {
        return _index;
    }

    public String get_type() {
        return _type;
    }

    public String get_id() {
        return _id;
    }

    public Float get_score() {
        return _score;
    }

    public SearchMedicineSourceModel get_source() {
        return _source;
    }

}
