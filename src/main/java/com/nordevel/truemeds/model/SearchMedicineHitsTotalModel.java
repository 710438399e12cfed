/*
 * Gson target for the "total" object: value is an int count, 0 when missing, and relation is kept
 * as sent.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SearchMedicineHitsTotalModel {

    @SerializedName("value")
    public int value;

    @SerializedName("relation")
    public String relation;

    public String getRelation() {
        return relation;
    }

    public int getValue() {
        return value;
    }
}
