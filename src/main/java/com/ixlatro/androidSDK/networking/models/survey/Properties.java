/*
 * Groups the per-question settings: the option list, a randomize flag and the left and right
 * labels. Gson fills it from JSON. Datum parcels it as a nested Parcelable, and it in turn nests
 * Labels and a typed list of Option, each through that class's CREATOR.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Properties implements Parcelable {

    @SerializedName("options")
    @Expose
    private ArrayList<Option> options = null;

    @SerializedName("randomize")
    @Expose
    private boolean randomize;
    @SerializedName("labels")
    @Expose
    private Labels labels;


    public Properties(Parcel in) {
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        randomize = in.readByte() != 0;
        labels = in.readParcelable(Labels.class.getClassLoader());
        // createTypedArrayList returns null for a list written as null by writeTypedList, so a
        // missing option list stays null after the round trip.
        options = in.createTypedArrayList(Option.CREATOR);

    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (randomize ? 1 : 0));
        dest.writeParcelable(labels, flags);
        dest.writeTypedList(options);
    }

    public static final Creator<Properties> CREATOR = new Creator<Properties>() {
        @Override
        public Properties createFromParcel(Parcel in) {
            return new Properties(in);
        }

        @Override
        public Properties[] newArray(int size) {
            return new Properties[size];
        }
    };

    public ArrayList<Option> getOptions() {
        return options;
    }

    public boolean isRandomize() {
        return randomize;
    }

    public Labels getLabels() {
        return labels;
    }

    public void setLabels(Labels labels) {
        this.labels = labels;
    }

    public void setOptions(ArrayList<Option> options) {
        this.options = options;
    }

    public void setRandomize(boolean randomize) {
        this.randomize = randomize;
    }
}
