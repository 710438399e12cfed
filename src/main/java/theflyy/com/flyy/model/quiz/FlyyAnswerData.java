package theflyy.com.flyy.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answers chosen in a played quiz, the time left and the scratch-card reference; saved until the score is sent.
 */
public class FlyyAnswerData {

    @SerializedName("answers")
    @Expose
    private List<QuizResult> answers;

    @SerializedName("time_left")
    @Expose
    private int timeLeft;

    @SerializedName("ref")
    @Expose
    private String ref;

    public FlyyAnswerData() {
    }

    public FlyyAnswerData(List<QuizResult> answers, int timeLeft, String ref) {
        this.answers = answers;
        this.timeLeft = timeLeft;
        this.ref = ref;
    }
}
