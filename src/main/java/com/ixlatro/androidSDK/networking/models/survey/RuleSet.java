/*
 * Holds one skip rule for a question: a rule type string, a list of option strings, a single
 * option number and a skip_to number, all mapped from JSON by Gson. Datum keeps a list of these
 * and parcels them with writeTypedList. So the constructor and writeToParcel must keep the same
 * order: string list, rule type, option, skip target.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RuleSet implements Parcelable {
    @SerializedName("options")
    @Expose
    private ArrayList<String> options = null;
    @SerializedName("rule_type")
    @Expose
    private String ruleType;
    @SerializedName("option")
    @Expose
    private int option;
    @SerializedName("skip_to")
    @Expose
    private int skipTo;

    public RuleSet(Parcel in) {
        // createStringArrayList pairs with writeStringList and gives back null, not an empty list,
        // for a list written as null.
        options = in.createStringArrayList();
        ruleType = in.readString();
        option = in.readInt();
        skipTo = in.readInt();
    }

    public static final Creator<RuleSet> CREATOR = new Creator<RuleSet>() {
        @Override
        public RuleSet createFromParcel(Parcel in) {
            return new RuleSet(in);
        }

        @Override
        public RuleSet[] newArray(int size) {
            return new RuleSet[size];
        }
    };

    public ArrayList<String> getOptions() {
        return options;
    }

    public String getRuleType() {
        return ruleType;
    }

    public int getOption() {
        return option;
    }

    public int getSkipTo() {
        return skipTo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(options);
        dest.writeString(ruleType);
        dest.writeInt(option);
        dest.writeInt(skipTo);
    }

    public void setOption(int option) {
        this.option = option;
    }

    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public void setSkipTo(int skipTo) {
        this.skipTo = skipTo;
    }
}
