/*
 * Holds one FAQ question and answer; with no setters or constructor, only Gson's reflection fills
 * the private fields, and a missing key leaves null.
 */
package com.nordevel.truemeds.model.faq;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One FAQ entry: a question and its answer.
 */
@Keep
public class FaqPayloadItem {

    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
