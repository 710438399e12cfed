/*
 * Holds one final string bound to the JSON key original_is_searchable; the value is text, not a
 * boolean, so callers must compare its string value.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class OriginalSearchableDataModel {
    @SerializedName("original_is_searchable")
    public final String original_is_searchable;

    public OriginalSearchableDataModel(String original_is_searchable) {
        this.original_is_searchable = original_is_searchable;
    }

    public String getOriginal_is_searchable() {
        return original_is_searchable;
    }
}
