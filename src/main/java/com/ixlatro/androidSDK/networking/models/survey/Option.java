/*
 * Describes one selectable answer of a question: its id, its displayed text, an ordering number
 * and the has_text_input value, which is kept as a string rather than a boolean. Gson fills it
 * from JSON. writeToParcel and the Parcel constructor move the four fields in the same order, so
 * an Option survives a round trip through a Parcel unchanged.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Option implements Parcelable {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("option_text")
    @Expose
    private String optionText;
    @SerializedName("order")
    @Expose
    private int order;

    @SerializedName("has_text_input")
    @Expose
    private String hasTestInput;

    /**
     * Reads id, text, order and then the text-input value; this must match writeToParcel's
     * sequence exactly.
     */
    public Option(Parcel in) {
        id = in.readString();
        optionText = in.readString();
        order = in.readInt();
        hasTestInput = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(optionText);
        dest.writeInt(order);
        dest.writeString(hasTestInput);
    }

    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getOptionText() {
        return optionText;
    }

    public int getOrder() {
        return order;
    }

    /**
     * Returns the raw has_text_input string as received, with no conversion to a boolean.
     */
    public String getHasTextInput() {
        return hasTestInput;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
