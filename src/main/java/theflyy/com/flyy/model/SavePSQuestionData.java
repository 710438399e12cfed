/*
 * Holds one answer record, built by either constructor, that Gson writes under the keys
 * question_id, selected_option and score. Nothing here checks that the selected option or the
 * score fits the question.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer sent for one question; Integer fields let a value be null instead of 0.
 */
public class SavePSQuestionData {
    @SerializedName("question_id")
    @Expose
    private Integer questionId;
    @SerializedName("selected_option")
    @Expose
    private Integer selectedOption;
    @SerializedName("score")
    @Expose
    private Integer score;

    /**
     * Leaves score null, so a serializer that skips nulls omits the key.
     */
    public SavePSQuestionData(Integer questionId, Integer selectedOption) {
        this.questionId = questionId;
        this.selectedOption = selectedOption;
    }

    /**
     * Passing a null score gives the same object as the two-argument form.
     */
    public SavePSQuestionData(Integer questionId, Integer selectedOption, Integer score) {
        this.questionId = questionId;
        this.selectedOption = selectedOption;
        this.score = score;
    }

    /**
     * May return null; unboxing the result into an int then throws NullPointerException.
     */
    public Integer getQuestionId() {
        return questionId;
    }

    public Integer getScore() {
        return score;
    }

    public Integer getSelectedOption() {
        return selectedOption;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    /**
     * Accepts null, which clears the selection.
     */
    public void setSelectedOption(Integer selectedOption) {
        this.selectedOption = selectedOption;
    }
}
