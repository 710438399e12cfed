/*
 * Gson-filled, read-only entry for one ranked participant, holding a name, score, rank and an
 * optional label and value pair of extra data.
 */
package theflyy.com.flyy.model.externals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlyyParticipant {

    /**
     * Fields are package-private with no setters. Missing numeric keys leave score and rank at 0,
     * and missing strings stay null.
     */
    @SerializedName("user_name")
    @Expose
    String userName;
    @SerializedName("score")
    @Expose
    int score;
    @SerializedName("rank")
    @Expose
    int rank;
    @SerializedName("extra_data_label")
    @Expose
    String extraDataLabel;
    @SerializedName("extra_data_value")
    @Expose
    String extraDataValue;

    public String getExtraDataLabel() {
        return extraDataLabel;
    }

    public String getExtraDataValue() {
        return extraDataValue;
    }

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    public String getUserName() {
        return userName;
    }
}
