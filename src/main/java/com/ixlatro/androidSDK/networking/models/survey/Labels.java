/*
 * Carries a left and a right text label for a survey question. Gson maps it from JSON, and it is
 * passed between Android components as a Parcel that writes and reads the two strings in the same
 * order.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Labels implements Parcelable {

    @SerializedName("left")
    @Expose
    private String left;
    @SerializedName("right")
    @Expose
    private String right;

    /**
     * Left is read first because writeToParcel writes it first; swapping one side alone would swap
     * the two labels.
     */
    public Labels(Parcel in) {
        left = in.readString();
        right = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(left);
        dest.writeString(right);
    }

    public static final Creator<Labels> CREATOR = new Creator<Labels>() {
        @Override
        public Labels createFromParcel(Parcel in) {
            return new Labels(in);
        }

        @Override
        public Labels[] newArray(int size) {
            return new Labels[size];
        }
    };

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public void setRight(String right) {
        this.right = right;
    }
}
