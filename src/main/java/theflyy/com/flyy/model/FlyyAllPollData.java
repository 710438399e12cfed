/*
 * Gson model for a response holding three lists of the same item type, keyed "polls", "surveys"
 * and "trivias", along with a success flag and a message. The list getters never return null: a
 * missing list yields a new empty ArrayList, so callers can iterate without checks. Items added to
 * that fallback list are not stored back, because the field stays null until a setter is called.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FlyyAllPollData {
        @SerializedName("polls")
        @Expose
        private List<FlyyPollsListData> flyyPollsListData;
        @SerializedName("surveys")
        @Expose
        private List<FlyyPollsListData> flyySurveyListData;
        @SerializedName("trivias")
        @Expose
        private List<FlyyPollsListData> flyyTriviaListData;
        @SerializedName("success")
        @Expose
        private Boolean success;
        @SerializedName("message")
        @Expose
        private String message;

        public String getMessage() {
                return message;
        }

        public List<FlyyPollsListData> getPolls() {
                return flyyPollsListData != null ? flyyPollsListData : new ArrayList<>();
        }

        /**
         * This is a boxed Boolean, so it is null when "success" is absent from the JSON.
         */
        public Boolean getSuccess() {
                return success;
        }

        public List<FlyyPollsListData> getSurveys() {
                return flyySurveyListData != null ? flyySurveyListData : new ArrayList<>();
        }

        public List<FlyyPollsListData> getTrivias() {
                return flyyTriviaListData != null ? flyyTriviaListData : new ArrayList<>();
        }

        public void setMessage(String message) {
                this.message = message;
        }

        public void setPolls(List<FlyyPollsListData> flyyPollsListData) {
                this.flyyPollsListData = flyyPollsListData;
        }

        public void setSuccess(Boolean success) {
                this.success = success;
        }

        public void setSurveys(List<FlyyPollsListData> flyySurveyListData) {
                this.flyySurveyListData = flyySurveyListData;
        }

        public void setTrivias(List<FlyyPollsListData> flyyTriviaListData) {
                this.flyyTriviaListData = flyyTriviaListData;
        }

}
