/*
 * Pairs a question id with the chosen option; answer has no getter and is reached only through
 * Gson's field access.
 */
package theflyy.com.flyy.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The option the user chose for one question.
 */
public class QuizResult {

    @SerializedName("question_id")
    @Expose
    private int questionId;

    @SerializedName("answer")
    @Expose
    private String answer;

    /**
     * No-argument constructor for Gson to create instances.
     */
    public QuizResult() {
    }

    public QuizResult(int questionId, String answer) {
        this.questionId = questionId;
        this.answer = answer;
    }

    public int getQuestionId() {
        return questionId;
    }
}
