/*
 * Parcelable holder for one prescription image: an image id, an image URL and an int type. The
 * constructor taking a Parcel and the CREATOR rebuild an instance from the values written by
 * writeToParcel. The Gson SerializedName keys "ImageId", "ImageUrl" and "type" map the same three
 * fields from JSON.
 */
package com.nordevel.truemeds.mvvm.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PrescriptionDataModel implements Parcelable {

    @SerializedName("ImageId")
    public  String imageId ;

    @SerializedName("ImageUrl")
    public  String ImageUrl ;

    @SerializedName("type")
    public final int type ;

    public PrescriptionDataModel(String imageId, String imageUrl, int type) {
        this.imageId = imageId;
        ImageUrl = imageUrl;
        this.type = type;
    }

    public String getImageId() {
        return imageId;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public int getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes imageId, then ImageUrl, then type. The Parcel constructor must read them back in this
     * same order, because a Parcel has no field names and reordering either side would put the URL
     * into the id.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.imageId);
        parcel.writeString(this.ImageUrl);
        parcel.writeInt(this.type);
    }

    public PrescriptionDataModel(Parcel in) {
        this.imageId = in.readString();
        this.ImageUrl = in.readString();
        this.type=in.readInt();
    }

    /**
     * The Android framework uses this CREATOR to rebuild instances, and arrays of them, from a
     * Parcel.
     */
    public static final Parcelable.Creator<PrescriptionDataModel> CREATOR = new Parcelable.Creator<PrescriptionDataModel>() {

        @Override
        public PrescriptionDataModel createFromParcel(Parcel parcel) {

            return new PrescriptionDataModel(parcel);
        }

        @Override
        public PrescriptionDataModel[] newArray(int i) {

            return new PrescriptionDataModel[i];
        }
    };
}
