/*
 * Holds one prescription image's id and URL, mapped by Gson from the JSON keys ImageId and
 * ImageUrl and kept by @Keep when code is shrunk. As a Parcelable it can travel in Intents and
 * Bundles.
 */
package com.nordevel.truemeds.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AddedPrescriptionDataModel implements Parcelable {
    @SerializedName("ImageId")
    public String imageId;

    @SerializedName("ImageUrl")
    public String ImageUrl;

    public AddedPrescriptionDataModel(String imageId, String imageUrl) {
        this.imageId = imageId;
        ImageUrl = imageUrl;
    }

    public String getImageId() {
        return imageId;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    /**
     * Reads the id first and then the URL, the order writeToParcel writes them; changing one order
     * without the other swaps the two values.
     */
    public AddedPrescriptionDataModel(Parcel in) {
        imageId = in.readString();
        ImageUrl = in.readString();
    }

    public static final Creator<AddedPrescriptionDataModel> CREATOR = new Creator<AddedPrescriptionDataModel>() {
        @Override
        public AddedPrescriptionDataModel createFromParcel(Parcel in) {
            return new AddedPrescriptionDataModel(in);
        }

        @Override
        public AddedPrescriptionDataModel[] newArray(int size) {
            return new AddedPrescriptionDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageId);
        dest.writeString(ImageUrl);
    }
}
