/*
 * Holds one poll or survey payload as Gson parses it: title and description text, PsQuestion
 * entries each with its PSOption choices, the user's earlier Response pairs, score bands as
 * AdditionalData and a single UserData band. The nested types are static, so Gson builds them with
 * their own no-argument constructors and needs no outer instance. Every field carries @Expose as
 * well as @SerializedName, so it is still read when Gson is set to skip fields that lack @Expose.
 * getAlreadyPlayed, getPsQuestions and PSOption's getPercentage and getScore replace null with a
 * default; every other getter returns what is stored, null included.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson model for a poll or survey screen: questions, earlier responses, score bands and the user's
 * result.
 */
public class FlyyPSQuestionsData {


    /**
     * Unlike the primitive success flags in FlyyReferralFigure and FlyySpinWheel, this one is
     * boxed and keeps null when the key is absent.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The null initializer runs in the implicit no-argument constructor that Gson calls, so a
     * payload without "ps_questions" leaves this null for getPsQuestions to mask.
     */
    @SerializedName("ps_questions")
    @Expose
    private List<PsQuestion> psQuestions = null;
    /**
     * JSON key is spelled "already_responed"; it must match the server exactly or this field stays
     * null.
     */
    @SerializedName("already_responed")
    @Expose
    private Boolean alreadyPlayed;

    /**
     * Raw string passed through; nothing here interprets it.
     */
    @SerializedName("score_screen")
    @Expose
    private String scoreScreen;

    @SerializedName("sub_title")
    @Expose
    private String subTitle;

    /**
     * Each entry holds ids only; nothing here checks that they match a PsQuestion or PSOption in
     * psQuestions.
     */
    @SerializedName("responses")
    @Expose
    private List<Response> responses = null;

    /**
     * Kept in JSON array order; nothing here checks that the bands are sorted or that their score
     * ranges do not overlap.
     */
    @SerializedName("additional_data")
    @Expose
    private List<AdditionalData> additionalData = null;

    /**
     * A single band of the same shape, parsed on its own; nothing links it to an entry of
     * additionalData.
     */
    @SerializedName("user_data")
    @Expose
    private UserData userData;


    @SerializedName("message")
    @Expose
    private String message;

    /**
     * May return null when the key is absent, unlike getPsQuestions.
     */
    public List<AdditionalData> getAdditionalData() {
        return additionalData;
    }

    /**
     * Null is reported as false, so callers never unbox a null Boolean here.
     */
    public Boolean getAlreadyPlayed() {
        // Example: "already_responed": true gives true; false, null or a missing key all give
        // false.
        if(alreadyPlayed!=null)
        return alreadyPlayed;
        else return false;
    }

    public String getDescription() {
        return description;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null becomes a new empty list each call; adding to that list changes nothing stored in this
     * object.
     */
    public List<FlyyPSQuestionsData.PsQuestion> getPsQuestions() {
        // When a list is stored, that same list is returned, so adding to it does change this
        // object.
        if(psQuestions!=null)
            return psQuestions;
        else return new ArrayList<>();
    }

    /**
     * Returns null when there are no "responses".
     */
    public List<FlyyPSQuestionsData.Response> getResponses() {
        return responses;
    }

    public String getScoreScreen() {
        return scoreScreen;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * Boxed, so this may be null; unboxing it directly throws NullPointerException.
     */
    public Boolean getSuccess() {
        return success;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Null when "user_data" is absent; no empty placeholder is made here as getPsQuestions does
     * for questions.
     */
    public UserData getUserData() {
        return userData;
    }

    public void setAdditionalData(List<AdditionalData> additionalData) {
        this.additionalData = additionalData;
    }

    /**
     * Null is accepted; getAlreadyPlayed then reports false.
     */
    public void setAlreadyPlayed(Boolean alreadyPlayed) {
        this.alreadyPlayed = alreadyPlayed;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Passing null brings back the empty-list fallback of getPsQuestions.
     */
    public void setPsQuestions(List<PsQuestion> psQuestions) {
        this.psQuestions = psQuestions;
    }

    public void setResponses(List<Response> responses) {
        this.responses = responses;
    }

    public void setScoreScreen(String scoreScreen) {
        this.scoreScreen = scoreScreen;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    /**
     * One score band; fromScore and toScore are boxed and may be null.
     */
    public static class AdditionalData implements Serializable {

        @SerializedName("description")
        @Expose
        private String description;
        /**
         * Example: {"from_score": 0, "to_score": 10} gives fromScore 0 and toScore 10; a band
         * without "to_score" gives toScore null, so a range test must check both bounds for null
         * first.
         */
        @SerializedName("from_score")
        @Expose
        private Integer fromScore;
        @SerializedName("image_url")
        @Expose
        private String imageUrl;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("to_score")
        @Expose
        private Integer toScore;

        public String getDescription() {
            return description;
        }

        /**
         * No default is applied here, unlike PSOption.getScore, so unboxing a missing bound throws
         * NullPointerException.
         */
        public Integer getFromScore() {
            return fromScore;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public Integer getToScore() {
            return toScore;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFromScore(Integer fromScore) {
            this.fromScore = fromScore;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToScore(Integer toScore) {
            this.toScore = toScore;
        }
    }

    /**
     * additionalData is a raw Object, so its shape depends on what Gson builds from the JSON.
     */
    public static class PsQuestion {

        /**
         * Gson fills a raw Object by JSON kind: an object becomes a Map, an array a List, a number
         * a Double, a string a String and a boolean a Boolean.
         */
        @SerializedName("additional_data")
        @Expose
        private Object additionalData;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("image_url")
        @Expose
        private String imageUrl;
        /**
         * optionType and questionType are raw strings; nothing here checks them against a fixed
         * set of values.
         */
        @SerializedName("option_type")
        @Expose
        private String optionType;
        @SerializedName("options")
        @Expose
        private List<PSOption> options = null;
        @SerializedName("question_type")
        @Expose
        private String questionType;
        @SerializedName("title")
        @Expose
        private String title;

        /**
         * Example: "additional_data": {"k": 1} comes back as a Map whose value is the Double 1.0,
         * so convert it before treating it as an int.
         */
        public Object getAdditionalData() {
            return additionalData;
        }

        public Integer getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getOptionType() {
            return optionType;
        }

        /**
         * Returns null when "options" is absent; callers must check.
         */
        public List<PSOption> getOptions() {
            return options;
        }

        public String getQuestionType() {
            return questionType;
        }

        public String getTitle() {
            return title;
        }

        public void setAdditionalData(Object additionalData) {
            this.additionalData = additionalData;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setOptionType(String optionType) {
            this.optionType = optionType;
        }

        public void setOptions(List<PSOption> options) {
            this.options = options;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One answer option; percentage and score default to zero when missing.
     */
    public static class PSOption {

        @SerializedName("additional_data")
        @Expose
        private Object additionalData;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("option_image_url")
        @Expose
        private String optionImageUrl;
        @SerializedName("option_text")
        @Expose
        private String optionText;
        /**
         * Stored as parsed; nothing here bounds the value or checks that the options of one
         * question sum to any total.
         */
        @SerializedName("percentage")
        @Expose
        private Double percentage;
        /**
         * Matched to a question by value only; nothing checks it against the id of the PsQuestion
         * holding this option.
         */
        @SerializedName("ps_question_id")
        @Expose
        private Integer psQuestionId;
        @SerializedName("score")
        @Expose
        private Integer score;
        @SerializedName("title")
        @Expose
        private String title;

        public Object getAdditionalData() {
            return additionalData;
        }

        public Integer getId() {
            return id;
        }

        public String getOptionImageUrl() {
            return optionImageUrl;
        }

        public String getOptionText() {
            return optionText;
        }

        /**
         * Null becomes 0.0, so an option with no percentage reads like one nobody chose.
         */
        public Double getPercentage() {
            // Example: "percentage": 37.5 gives 37.5, while null or a missing key gives 0.0.
            if (percentage != null)
                return percentage;
            else return 0d;
        }

        public Integer getPsQuestionId() {
            return psQuestionId;
        }

        /**
         * Null becomes 0, so a missing score adds nothing to a total.
         */
        public Integer getScore() {
            // Example: three options scored 4, missing and 6 add up to 10 when each is read
            // through this getter.
            if (score != null)
                return score;
            else return 0;
        }

        public String getTitle() {
            return title;
        }

        public void setAdditionalData(Object additionalData) {
            this.additionalData = additionalData;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setOptionImageUrl(String optionImageUrl) {
            this.optionImageUrl = optionImageUrl;
        }

        public void setOptionText(String optionText) {
            this.optionText = optionText;
        }

        /**
         * Null is accepted; getPercentage then reports 0.0.
         */
        public void setPercentage(Double percentage) {
            this.percentage = percentage;
        }

        public void setPsQuestionId(Integer psQuestionId) {
            this.psQuestionId = psQuestionId;
        }

        /**
         * Null is accepted; getScore then reports 0.
         */
        public void setScore(Integer score) {
            this.score = score;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Links a question id to the chosen option id; both may be null.
     */
    public static class Response {

        /**
         * Ids link by value only; no reference to a PsQuestion or PSOption object is built.
         */
        @SerializedName("question_id")
        @Expose
        private Integer questionId;
        @SerializedName("selected_option")
        @Expose
        private Integer selectedOption;

        public Integer getQuestionId() {
            return questionId;
        }

        /**
         * Null when "selected_option" is absent, so compare with Objects.equals rather than
         * unboxing.
         */
        public Integer getSelectedOption() {
            return selectedOption;
        }

        public void setQuestionId(Integer questionId) {
            this.questionId = questionId;
        }

        public void setSelectedOption(Integer selectedOption) {
            this.selectedOption = selectedOption;
        }

    }

    /**
     * Same fields as AdditionalData but a separate type; they must be mapped one by one.
     */
    public static class UserData implements Serializable {

        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("from_score")
        @Expose
        private Integer fromScore;
        @SerializedName("image_url")
        @Expose
        private String imageUrl;
        @SerializedName("title")
        @Expose
        private String title;
        /**
         * Both bounds are boxed, so a missing key leaves null; check before unboxing in a range
         * test.
         */
        @SerializedName("to_score")
        @Expose
        private Integer toScore;

        public String getDescription() {
            return description;
        }

        /**
         * Example: {"from_score": 5} alone gives fromScore 5 and toScore null.
         */
        public Integer getFromScore() {
            return fromScore;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public Integer getToScore() {
            return toScore;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFromScore(Integer fromScore) {
            this.fromScore = fromScore;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToScore(Integer toScore) {
            this.toScore = toScore;
        }
    }

}
