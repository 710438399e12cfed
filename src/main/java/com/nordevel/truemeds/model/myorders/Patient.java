/*
 * Holds a patient's id and name as read by Gson, plus a selected flag. Because selected has no
 * @SerializedName, Gson maps it to a JSON key of the same name. getPatientName returns the stored
 * name passed through Constants.toTitleCase.
 */
package com.nordevel.truemeds.model.myorders;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.nordevel.truemeds.utils.Constants;

@Keep
public class Patient {
    @SerializedName("patientId")
    public int patientId;
    @SerializedName("patientName")
    public String patientName;
    public boolean selected;

    /**
     * The no-argument constructor leaves patientId at 0, patientName null and selected false until
     * they are set.
     */
    public Patient() {}

    public Patient(int patientId, String patientName, boolean selected) {
        this.patientId = patientId;
        this.patientName = patientName;
        this.selected = selected;
    }

    public int getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return Constants.toTitleCase(patientName);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
