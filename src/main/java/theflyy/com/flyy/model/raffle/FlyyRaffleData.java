/*
 * Holds a raffle response as Gson maps it from JSON: a message, a success flag, a show_attribute
 * flag and a nested raffle object, each reached through a plain getter and setter.
 */
package theflyy.com.flyy.model.raffle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlyyRaffleData {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("show_attribute")
    @Expose
    private boolean showAttribute;
    /**
     * Boxed Boolean, so it stays null when the JSON has no success key, whereas the primitive
     * showAttribute falls back to false.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("raffle")
    @Expose
    private FlyyRaffleInfoData raffle;

    public FlyyRaffleInfoData getRaffle() {
        return raffle;
    }

    public void setRaffle(FlyyRaffleInfoData raffle) {
        this.raffle = raffle;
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

    public boolean isShowAttribute() {
        return showAttribute;
    }

    public void setShowAttribute(boolean showAttribute) {
        this.showAttribute = showAttribute;
    }
}
