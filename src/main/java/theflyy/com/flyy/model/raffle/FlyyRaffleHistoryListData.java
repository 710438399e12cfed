/*
 * Maps a raffle history JSON response to Java objects. Gson fills the top-level success flag and
 * message, plus a list of HistoryData entries that each carry an id, an ld_date string, a title
 * and a live flag. Nothing here parses or checks the values, so callers get the lists and strings
 * as delivered.
 */
package theflyy.com.flyy.model.raffle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a raffle history response; a missing "history" key leaves the list null rather
 * than empty.
 */
public class FlyyRaffleHistoryListData {

    /**
     * Gson builds the list from the JSON array in order; an explicit JSON null and a missing key
     * both leave this null.
     */
    @SerializedName("history")
    @Expose
    private List<HistoryData> historyDataList;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Boolean, so it stays null when the key is absent, and unboxing it directly in a
     * condition would then throw.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<HistoryData> getHistoryDataList() {
        return historyDataList;
    }

    public void setHistoryDataList(List<HistoryData> historyDataList) {
        this.historyDataList = historyDataList;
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

    /**
     * Inner, not static, class: Gson can still build it here, but constructing it by hand needs an
     * enclosing instance.
     */
    public class HistoryData {
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLdDate() {
            return ldDate;
        }

        public void setLdDate(String ldDate) {
            this.ldDate = ldDate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isLive() {
            return isLive;
        }

        public void setLive(boolean live) {
            isLive = live;
        }

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("ld_date")
        @Expose
        private String ldDate;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("is_live")
        @Expose
        private boolean isLive;


    }
}
