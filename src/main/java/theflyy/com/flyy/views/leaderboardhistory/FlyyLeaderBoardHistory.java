/*
 * Holds one page of the leaderboard-history answer as Gson fills it from the JSON keys named in
 * the annotations: a success flag, a page count and the rows under "data". The activity reads the
 * flag and the rows of each page it requests.
 */
package theflyy.com.flyy.views.leaderboardhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyLeaderBoardHistory {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("total_pages")
    @Expose
    private int total_pages;

    @SerializedName("data")
    @Expose
    private List<FlyyLeaderBoardHistoryData> flyyLeaderBoardHistoryData = null;

    public List<FlyyLeaderBoardHistoryData> getFlyyLeaderBoardHistoryData() {
        return flyyLeaderBoardHistoryData;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setFlyyLeaderBoardHistoryData(List<FlyyLeaderBoardHistoryData> flyyLeaderBoardHistoryData) {
        this.flyyLeaderBoardHistoryData = flyyLeaderBoardHistoryData;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }
}
