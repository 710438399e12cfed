/*
 * Gson model for the data block of a survey submission reply, mapping the recorded and
 * valid_response keys to booleans; keys absent from the JSON leave the fields at false.
 */
package com.ixlatro.androidSDK.networking.models.survey.submitSurvey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("recorded")
    @Expose
    private boolean recorded;
    @SerializedName("valid_response")
    @Expose
    private boolean validResponse;

    public boolean isRecorded() {
        return recorded;
    }

    public boolean isValidResponse() {
        return validResponse;
    }

    public void setRecorded(boolean recorded) {
        this.recorded = recorded;
    }

    public void setValidResponse(boolean validResponse) {
        this.validResponse = validResponse;
    }

}
