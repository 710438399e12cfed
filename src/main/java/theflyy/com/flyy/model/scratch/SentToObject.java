/*
 * Describes one recipient of shared stamps: name, logo, a shared count and the transfer ids, all
 * read from JSON.
 */
package theflyy.com.flyy.model.scratch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user stamps were sent to, and the pending transfers.
 */
public class SentToObject {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("logo")
    @Expose
    private String logo;

    /**
     * Taken from the JSON as sent; it is separate from the size of stampTransferIdsList, and
     * nothing here keeps the two equal.
     */
    @SerializedName("shared_numbers")
    @Expose
    private int sharedNumbers;

    @SerializedName("stamp_transfer_ids")
    @Expose
    private List<String> stampTransferIdsList;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public int getSharedNumbers() {
        return sharedNumbers;
    }

    public List<String> getStampTransferIdsList() {
        return stampTransferIdsList;
    }
}
