/*
 * Holds one survey question as Gson maps it from JSON. It carries the display text, image, type,
 * order, call-to-action text and link, nested Properties, skip rules and validation settings. It
 * can be flattened into an Android Parcel and rebuilt through CREATOR. Nested Properties and
 * RuleSet objects go through their own Parcelable code.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Datum implements Parcelable {

    @SerializedName("properties")
    @Expose
    private Properties properties;
    @SerializedName("question_text")
    @Expose
    private String questionText;
    @SerializedName("question_img")
    @Expose
    private String questionImg;
    @SerializedName("question_id")
    @Expose
    private String questionId;
    @SerializedName("question_type")
    @Expose
    private String questionType;
    @SerializedName("question_desc")
    @Expose
    private String questionDesc;
    @SerializedName("is_mandatory")
    @Expose
    private Boolean is_mandatory = false;
    @SerializedName("question_order")
    @Expose
    private int questionOrder;
    @SerializedName("cta_link")
    @Expose
    private String ctaLink;
    @SerializedName("cta_text")
    @Expose
    private String ctaText;
    @SerializedName("rule_sets")
    @Expose
    private ArrayList<RuleSet> ruleSets = null;
    @SerializedName("placeholder")
    @Expose
    private String placeholder = "";



    @SerializedName("validations")
    @Expose
    private Validation validations =null;


    /**
     * Reads fields in exactly the order writeToParcel writes them. A change on one side must be
     * mirrored on the other, or every later field is read from the wrong bytes.
     */
    public Datum(Parcel in) {
        properties = in.readParcelable(Properties.class.getClassLoader());
        questionText = in.readString();
        questionImg = in.readString();
        questionId = in.readString();
        questionType = in.readString();
        questionDesc = in.readString();
        questionOrder = in.readInt();
        ctaLink = in.readString();
        ctaText = in.readString();
        ruleSets = in.createTypedArrayList(RuleSet.CREATOR);
        // Three-state byte: 0 reads back as null, 1 as true, and any other value as false. So true
        // is written as 1, false as 2 and null as 0, and each comes back unchanged.
        byte tmpIs_mandatory = in.readByte();
        is_mandatory = tmpIs_mandatory == 0 ? null : tmpIs_mandatory == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(properties, flags);
        dest.writeString(questionText);
        dest.writeString(questionImg);
        dest.writeString(questionId);
        dest.writeString(questionType);
        dest.writeString(questionDesc);
        dest.writeInt(questionOrder);
        dest.writeString(ctaLink);
        dest.writeString(ctaText);
        dest.writeTypedList(ruleSets);
        dest.writeByte((byte) (is_mandatory == null ? 0 : is_mandatory ? 1 : 2));
    }

    /**
     * Parcel and typed-list reads use this to rebuild Datum objects; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<Datum> CREATOR = new Creator<Datum>() {
        @Override
        public Datum createFromParcel(Parcel in) {
            return new Datum(in);
        }

        @Override
        public Datum[] newArray(int size) {
            return new Datum[size];
        }
    };

    public Properties getProperties() {
        return properties;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getQuestionImg() {
        return questionImg;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public int getQuestionOrder() {
        return questionOrder;
    }

    public ArrayList<RuleSet> getRuleSets() {
        return ruleSets;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    /**
     * Returns the boxed value, which is null if null was parceled and read back.
     */
    public Boolean getIs_mandatory() {
        return is_mandatory;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getCtaLink() {
        return ctaLink;
    }

    public Validation getValidation() {
        return validations;
    }

    public void setIs_mandatory(Boolean is_mandatory) {
        this.is_mandatory = is_mandatory;
    }
}
