/*
 * Gson target for one earlier draw of a raffle. Integer ids link it to the raffle and the tenant,
 * strings hold the draw title, date and timestamps, and a list holds the draw's leaderboard
 * entries. Fields are filled only by Gson or by the setters, with no checks between them.
 */
package theflyy.com.flyy.model.raffle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a past raffle draw and its leaderboard; it ties back to its raffle through
 * raffleId and tenantId.
 */
public class FlyyRafflePreviousWinners {
    /**
     * All three ids are primitive ints, so a missing key yields 0 instead of null.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("raffle_id")
    @Expose
    private int raffleId;
    @SerializedName("tenant_id")
    @Expose
    private int tenantId;
    @SerializedName("ld_date")
    @Expose
    private String ldDate;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * createdAt and updatedAt are kept as raw strings, unparsed and unordered.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * The null initializer stays when the leaderboard key is absent or null, so iterate only after
     * a null check.
     */
    @SerializedName("leaderboard")
    @Expose
    private List<FlyyRaffleLeaderboard> leaderboardList = null;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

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

    /**
     * Hands back the stored list, not a copy.
     */
    public List<FlyyRaffleLeaderboard> getLeaderboardList() {
        return leaderboardList;
    }

    public void setLeaderboardList(List<FlyyRaffleLeaderboard> leaderboardList) {
        this.leaderboardList = leaderboardList;
    }

    public int getRaffleId() {
        return raffleId;
    }

    public void setRaffleId(int raffleId) {
        this.raffleId = raffleId;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
