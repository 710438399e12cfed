/*
 * Carries one image record's id, file name, path, creation time and order id, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel writes the five values
 * in a fixed order, and the Parcel constructor, called through CREATOR, reads them back in that
 * same order.
 */
package com.nordevel.truemeds.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class PatientPrescriptionsModel implements Parcelable {
    public static final Creator<PatientPrescriptionsModel> CREATOR = new Creator<PatientPrescriptionsModel>() {
        @Override
        public PatientPrescriptionsModel createFromParcel(Parcel in) {
            return new PatientPrescriptionsModel(in);
        }

        @Override
        public PatientPrescriptionsModel[] newArray(int size) {
            return new PatientPrescriptionsModel[size];
        }
    };
    public int imageId;
    public String fileName;
    public String imagePath;
    public long createdOn;
    public long orderId;

    public PatientPrescriptionsModel(int imageId, String fileName, String imagePath, long createdOn, long orderId) {
        this.imageId = imageId;
        this.fileName = fileName;
        this.imagePath = imagePath;
        this.createdOn = createdOn;
        this.orderId = orderId;
    }

    public PatientPrescriptionsModel(Parcel in) {
        // Reads must mirror writeToParcel exactly (int, string, string, long, long); reading a
        // long where an int was written would shift every later value.
        imageId = in.readInt();
        fileName = in.readString();
        imagePath = in.readString();
        createdOn = in.readLong();
        orderId = in.readLong();
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public String getFileName() {
        return fileName;
    }

    public int getImageId() {
        return imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public long getOrderId() {
        return orderId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(imageId);
        // writeString accepts null and readString returns it as null, so a missing file name or
        // path survives the round trip.
        dest.writeString(fileName);
        dest.writeString(imagePath);
        dest.writeLong(createdOn);
        dest.writeLong(orderId);
    }
}
