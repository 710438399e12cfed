package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Input rules of a data collection question: field type ("number", "email" or text) and length
 * bounds, where 0 means no bound.
 */
public class Validation {

    @SerializedName("field_type")
    @Expose
    private String fieldType;
    @SerializedName("min_length")
    @Expose
    private int minLength;
    @SerializedName("max_length")
    @Expose
    private int maxLength;

    public String getFieldType() {
        return fieldType;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }
}
