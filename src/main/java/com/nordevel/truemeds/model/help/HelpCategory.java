package com.nordevel.truemeds.model.help;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One help topic: a main category (id and name) or, on the detail page, an issue with its answer.
 */
@Keep
public class HelpCategory {

    @SerializedName("categoryId")
    public int categoryId;

    @SerializedName("categoryName")
    public String categoryName;

    @SerializedName("issues")
    public String issues;

    @SerializedName("answers")
    public String answers;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getIssues() {
        return issues;
    }

    public String getAnswers() {
        return answers;
    }
}
