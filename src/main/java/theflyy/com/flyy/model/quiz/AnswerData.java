package theflyy.com.flyy.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Right answer of one question: question id (key) and option key (value).
 */
public class AnswerData {

    @SerializedName("key")
    @Expose
    private int key;

    @SerializedName("value")
    @Expose
    private String value;

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
