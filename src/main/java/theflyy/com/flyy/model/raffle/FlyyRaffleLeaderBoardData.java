/*
 * Binds a raffle leaderboard reply with Gson into a success flag, a message, an attribute label
 * and its show flag, the ranked FlyyRaffleLeaderboard list and the user's own entry. Each field is
 * filled on its own, and nothing here links userData to a position in the list.
 */
package theflyy.com.flyy.model.raffle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a raffle leaderboard response: the ranked list plus the current user's own row in
 * the same entry type.
 */
public class FlyyRaffleLeaderBoardData {

    /**
     * Boxed, so an absent key gives null, whereas the primitive showAttribute falls back to false.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * attributeLabel and showAttribute arrive as separate keys; nothing here requires the label to
     * be present when the flag is true.
     */
    @SerializedName("attribute_label")
    @Expose
    private String attributeLabel;
    @SerializedName("show_attribute")
    @Expose
    private boolean showAttribute;
    @SerializedName("leaderboard")
    @Expose
    private List<FlyyRaffleLeaderboard> leaderboard = null;
    /**
     * Null when the reply has no user_data key, even if the leaderboard list is filled.
     */
    @SerializedName("user_data")
    @Expose
    private FlyyRaffleLeaderboard userData;

    public String getAttributeLabel() {
        return attributeLabel;
    }

    public void setAttributeLabel(String attributeLabel) {
        this.attributeLabel = attributeLabel;
    }

    public List<FlyyRaffleLeaderboard> getLeaderboard() {
        return leaderboard;
    }

    public void setLeaderboard(List<FlyyRaffleLeaderboard> leaderboard) {
        this.leaderboard = leaderboard;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public FlyyRaffleLeaderboard getUserData() {
        return userData;
    }

    public void setUserData(FlyyRaffleLeaderboard userData) {
        this.userData = userData;
    }

    public boolean isShowAttribute() {
        return showAttribute;
    }

    public void setShowAttribute(boolean showAttribute) {
        this.showAttribute = showAttribute;
    }
}
