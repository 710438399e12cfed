/*
 * Holds one question's id and text, with its answer options in the order the JSON list gives them;
 * options is null when the key is absent.
 */
package theflyy.com.flyy.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One quiz question and its options.
 */
public class FlyyQuestionData {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("question")
    @Expose
    private String question;

    @SerializedName("options")
    @Expose
    private List<FlyyQuestionOptionList> options;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public List<FlyyQuestionOptionList> getOptions() {
        return options;
    }
}
