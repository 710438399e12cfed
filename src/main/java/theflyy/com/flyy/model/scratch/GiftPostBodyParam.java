/*
 * Wraps a GiftBodyParamObject under the JSON key gift, so Gson writes
 * {"gift":{"id":...,"share_token":...}}; if the field is left unset, Gson's default omits the gift
 * key.
 */
package theflyy.com.flyy.model.scratch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the gift-stamp call.
 */
public class GiftPostBodyParam {

    @SerializedName("gift")
    @Expose
    private GiftBodyParamObject giftBodyParamObject;

    public void setGiftBodyParamObject(GiftBodyParamObject giftBodyParamObject) {
        this.giftBodyParamObject = giftBodyParamObject;
    }
}
