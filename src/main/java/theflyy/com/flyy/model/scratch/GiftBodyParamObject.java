package theflyy.com.flyy.model.scratch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The stamp to gift, and the share token the server gives back for it.
 */
public class GiftBodyParamObject {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("share_token")
    @Expose
    private String shareToken;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShareToken() {
        return shareToken;
    }

    public void setShareToken(String shareToken) {
        this.shareToken = shareToken;
    }
}
