/*
 * Holds one FAQ category as Gson reads it; the private fields have no setters, so only
 * deserialization fills them.
 */
package com.nordevel.truemeds.model.faq;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One FAQ category: its id and name.
 */
@Keep
public class FaqCategoryPayloadItem {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
