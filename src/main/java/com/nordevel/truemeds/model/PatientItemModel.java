/*
 * Describes one patient with a selection flag and carries it between Android components as a
 * Parcelable. writeToParcel packs the nine persistent values into a String array in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads that array back and parses the
 * numeric and boolean slots. isSelected is the main mutable state, and genderName is not
 * parcelled.
 */
package com.nordevel.truemeds.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class PatientItemModel implements Parcelable {
    /**
     * Used by the Android framework to rebuild instances from a Parcel and to allocate typed
     * arrays of them.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public PatientItemModel createFromParcel(Parcel in) {
            return new PatientItemModel(in);
        }

        @Override
        public PatientItemModel[] newArray(int size) {
            return new PatientItemModel[size];
        }
    };
    public final int type;
    public final String patientId;
    public final String patientName;
    public final String patientRelation;
    public final String age;
    public final int gender;
    public final int relationId;
    public final String patientLastName;
    public boolean isSelected;
    /**
     * No constructor sets this field and it is not parcelled, so it is null unless assigned
     * directly; getGenderName() does not read it.
     */
    public String genderName;

    public PatientItemModel(int type, String patientId, String patientName, String patientRelation,
                            String age, int gender, int relationId, boolean isSelected, String patientLastName) {
        this.patientId = patientId;
        this.patientName = patientName;
        this.patientRelation = patientRelation;
        this.age = age;
        this.type = type;
        this.gender = gender;
        this.relationId = relationId;
        this.isSelected = isSelected;
        this.patientLastName = patientLastName;
    }

    public PatientItemModel(Parcel in) {
        // The array length must equal the nine entries written by writeToParcel, because
        // Parcel.readStringArray throws when the lengths differ.
        String[] data = new String[9];
        in.readStringArray(data);

        // Slots 0, 5 and 6 were written with String.valueOf, so parseInt receives digits; for
        // example, gender 9 travels as "9" and is read back as 9.
        this.type = Integer.parseInt(data[0]);
        this.patientId = data[1];
        this.patientName = data[2];
        this.patientRelation = data[3];
        this.age = data[4];
        this.gender = Integer.parseInt(data[5]);
        this.relationId = Integer.parseInt(data[6]);
        // parseBoolean yields true only for "true", ignoring case, so a missing or null slot
        // becomes false.
        this.isSelected = Boolean.parseBoolean(data[7]);
        this.patientLastName = data[8];
    }

    public String getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    // Gender id 8 is male, 9 is female, anything else is other
    public String getGenderName() {
        if (getGender() == 8)
            return "Male";
        if (getGender() == 9)
            return "Female";
        return "Other";
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientLastName() {
        return patientLastName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientRelation() {
        return patientRelation;
    }

    public int getRelationId() {
        return relationId;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "PatientItemModel{" +
                "type=" + type +
                ", patientId='" + patientId + '\'' +
                ", patientName='" + patientName + '\'' +
                ", patientRelation='" + patientRelation + '\'' +
                ", age='" + age + '\'' +
                ", gender=" + gender +
                ", relationId=" + relationId +
                ", isSelected=" + isSelected +
                ", genderName='" + genderName + '\'' +
                ", patientLastName='" + patientLastName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The slot order here is the contract with the Parcel constructor, so adding or moving a
        // field means changing both places and the array size together.
        String[] data = new String[9];

        data[0] = String.valueOf(type);
        data[1] = patientId;
        data[2] = patientName;
        data[3] = patientRelation;
        data[4] = age;
        data[5] = String.valueOf(gender);
        data[6] = String.valueOf(relationId);
        data[7] = String.valueOf(isSelected);
        data[8] = patientLastName;

        dest.writeStringArray(data);

    }
}
