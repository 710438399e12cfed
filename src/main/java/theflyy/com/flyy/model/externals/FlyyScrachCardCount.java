/*
 * Holds four scratch-card tallies, either read from JSON by Gson or built directly through the
 * four-argument constructor. After that they are only read through the getters.
 */
package theflyy.com.flyy.model.externals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlyyScrachCardCount {
    @SerializedName("total_sc_count")
    @Expose
    private int totalScratchCardCount;
    @SerializedName("scratched_sc_count")
    @Expose
    private int scratchedScratchCardCount;
    @SerializedName("unscratched_sc_count")
    @Expose
    private int unscratchedScratchCardCount;
    @SerializedName("locked_sc_count")
    @Expose
    private int lockedScratchCardCount;

    /**
     * Stores the counts as given. Nothing checks that scratched, unscratched and locked add up to
     * the total, or that any count is non-negative.
     */
    public FlyyScrachCardCount(int totalScratchCardCount, int scratchedScratchCardCount, int unscratchedScratchCardCount, int lockedScratchCardCount) {
        this.totalScratchCardCount = totalScratchCardCount;
        this.scratchedScratchCardCount = scratchedScratchCardCount;
        this.unscratchedScratchCardCount = unscratchedScratchCardCount;
        this.lockedScratchCardCount = lockedScratchCardCount;
    }

    /**
     * Leaves all four counts at 0. Gson uses a no-argument constructor when one exists, so keys
     * absent from the JSON read as 0.
     */
    public FlyyScrachCardCount() {
    }

    public int getLockedScratchCardCount() {
        return lockedScratchCardCount;
    }

    public int getScratchedScratchCardCount() {
        return scratchedScratchCardCount;
    }

    public int getTotalScratchCardCount() {
        return totalScratchCardCount;
    }

    public int getUnscratchedScratchCardCount() {
        return unscratchedScratchCardCount;
    }
}
