package theflyy.com.flyy.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A banner of the quiz list and the link it opens.
 */
public class FlyyQuizBanner {

    @SerializedName("image_url")
    @Expose
    private String image_url;

    @SerializedName("deeplink")
    @Expose
    private String deeplink;

    public String getImage_url() {
        return image_url;
    }

    public String getDeeplink() {
        return deeplink;
    }
}
