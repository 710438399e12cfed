package com.nordevel.truemeds.model.orderstatus;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One prescription image of a patient; imagePath is relative to the bucket base URL.
 */
@Keep
public class Images {

    @SerializedName("imageId")
    public String imageId;

    @SerializedName("imagePath")
    public String imagePath;

    public String getImageId() {
        return imageId;
    }

    public String getImagePath() {
        return imagePath;
    }
}
