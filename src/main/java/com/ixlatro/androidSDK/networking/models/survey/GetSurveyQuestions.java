package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the survey fetch for a trigger (GET survey/user/{trigger}), parsed by Gson.
 */
public class GetSurveyQuestions {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
