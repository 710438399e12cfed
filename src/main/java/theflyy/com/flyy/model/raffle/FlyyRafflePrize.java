/*
 * Holds one raffle prize parsed by Gson from JSON: an id, a rank label and a whole-number prize
 * amount, each with a getter and setter.
 */
package theflyy.com.flyy.model.raffle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlyyRafflePrize {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("rank_text")
    @Expose
    private String rankText;
    /**
     * Primitive int, so a missing prize key leaves it at 0.
     */
    @SerializedName("prize")
    @Expose
    private int prize;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPrize() {
        return prize;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }

    public String getRankText() {
        return rankText;
    }

    public void setRankText(String rankText) {
        this.rankText = rankText;
    }
}
