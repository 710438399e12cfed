/*
 * Gson model holding a single count of live offers from the count key; it is zero when the key is
 * missing.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Number of live offers.
 */
public class FlyyOffersCount {

    @SerializedName("count")
    @Expose
    private int count;

    public int getCount() {
        return count;
    }
}
