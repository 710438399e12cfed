package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Marks a trivia card as read at the given time.
 */
public class FlyySaveTriviaData {

    @SerializedName("read_at")
    @Expose
    private Long readAt;

    public FlyySaveTriviaData() {
    }

    public FlyySaveTriviaData(Long readAt) {
        this.readAt = readAt;
    }
}
