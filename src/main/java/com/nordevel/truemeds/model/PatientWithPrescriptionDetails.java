/*
 * Holds one patient's id, name and prescription list so Android can pass them between components
 * as a Parcelable. writeToParcel writes the id, then the name, then the typed list. The Parcel
 * constructor reads them back in that same order, and CREATOR calls that constructor.
 */
package com.nordevel.truemeds.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PatientWithPrescriptionDetails implements Parcelable {

    /**
     * Android finds this static CREATOR field by name when it rebuilds the object from a Parcel,
     * so it must stay public and keep this name.
     */
    public static final Creator<PatientWithPrescriptionDetails> CREATOR = new Creator<PatientWithPrescriptionDetails>() {
        @Override
        public PatientWithPrescriptionDetails createFromParcel(Parcel in) {
            return new PatientWithPrescriptionDetails(in);
        }

        @Override
        public PatientWithPrescriptionDetails[] newArray(int size) {
            return new PatientWithPrescriptionDetails[size];
        }
    };

    public int patientId;
    public String patientName;
    public List<PatientPrescriptionsModel> prescriptions;


    /**
     * The arguments come as name then id, unlike the parcel order. The list is stored as passed,
     * not copied.
     */
    public PatientWithPrescriptionDetails(String patientName, int patientId, List<PatientPrescriptionsModel> prescriptions) {
        this.patientName = patientName;
        this.patientId = patientId;
        this.prescriptions = prescriptions;
    }

    public int getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public List<PatientPrescriptionsModel> getPrescriptions() {
        return prescriptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(patientId);
        dest.writeString(patientName);
        // A null list is written as null, so the reading side gets null back rather than an empty
        // list.
        dest.writeTypedList(prescriptions);
    }

    public PatientWithPrescriptionDetails(Parcel v) {
        // These reads must match the write order in writeToParcel. Reordering either side misreads
        // every later field.
        patientId = v.readInt();
        patientName = v.readString();
        prescriptions = v.createTypedArrayList(PatientPrescriptionsModel.CREATOR);
    }

}
