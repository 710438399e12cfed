/*
 * Gson fills survey and questions from their keys; a missing key leaves that field null, and both
 * getters return the stored objects unchanged.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The survey to show and its questions, in display order.
 */
public class Data {

    @SerializedName("survey")
    @Expose
    private Survey survey;
    @SerializedName("questions")
    @Expose
    private ArrayList<Datum> questions = null;

    public Survey getSurvey() {
        return survey;
    }

    public ArrayList<Datum> getQuestions() {
        return questions;
    }
}
