/*
 * Gson-filled, read-only record of a referrer: a name, an extra-data string and an external id.
 * Each field is null when its JSON key is absent.
 */
package theflyy.com.flyy.model.externals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlyyReferrerDetails {

    @SerializedName("name")
    @Expose
    String referrerName;
    @SerializedName("extra_data")
    @Expose
    String extraReferrerData;
    @SerializedName("ext_uid")
    @Expose
    String extReferrerId;

    public String getExtReferrerId() {
        return extReferrerId;
    }

    public String getExtraReferrerData() {
        return extraReferrerData;
    }

    public String getReferrerName() {
        return referrerName;
    }
}
