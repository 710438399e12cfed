/*
 * Wraps one OriginalSearchableDataModel so Gson writes it under the JSON key "term". The field is
 * final and is set only by the constructor.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PostFilterDataModel {

    @SerializedName("term")
    public final OriginalSearchableDataModel term;

    public PostFilterDataModel(OriginalSearchableDataModel term) {
        this.term = term;
    }

    public OriginalSearchableDataModel getTerm() {
        return term;
    }
}
