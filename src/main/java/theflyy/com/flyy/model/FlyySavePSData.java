/*
 * Request body wrapping a list of SavePSQuestionData under the JSON key responses.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyySavePSData {
    @SerializedName("responses")
    @Expose
    private List<SavePSQuestionData> responses = null;

    /**
     * Stores the given list reference directly; passing null serializes with no responses key
     * under Gson's default null handling.
     */
    public FlyySavePSData(List<SavePSQuestionData> responses) {
        this.responses = responses;
    }

    public List<SavePSQuestionData> getResponses() {
        return responses;
    }

    public void setResponses(List<SavePSQuestionData> responses) {
        this.responses = responses;
    }
}
