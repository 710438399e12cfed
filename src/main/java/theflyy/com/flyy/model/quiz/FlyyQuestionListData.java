/*
 * Carries one quiz's question set as Gson reads it: a success flag and message, the key string,
 * timer settings, the questions and the final-screen bands. Nothing here interprets the key or the
 * timer values; the getters hand them out unchanged.
 */
package theflyy.com.flyy.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Questions of a quiz, the encoded right answers (key), timers and final-screen data.
 */
public class FlyyQuestionListData {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Kept exactly as received; this class neither decodes nor validates it.
     */
    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("timer_type")
    @Expose
    private int timer_type;

    @SerializedName("quiz_timer")
    @Expose
    private int quiz_timer;

    @SerializedName("ends_at")
    @Expose
    private String endsAt;

    @SerializedName("questions")
    @Expose
    private List<FlyyQuestionData> questions;

    /**
     * Its elements are Parcelable, the type FlyyQuizCongratsActivity reads back from its
     * screen_data extra to choose a result message.
     */
    @SerializedName("final_screen_data")
    @Expose
    private List<FlyyQuizFinalScreenData> finalScreenData;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getKey() {
        return key;
    }

    public int getTimer_type() {
        return timer_type;
    }

    public int getQuiz_timer() {
        return quiz_timer;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public List<FlyyQuestionData> getQuestions() {
        return questions;
    }

    public List<FlyyQuizFinalScreenData> getFinalScreenData() {
        return finalScreenData;
    }
}
