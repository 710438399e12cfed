package com.nordevel.truemeds.model.homepage;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A pill reminder set for a patient, as the reminders list gets it from the server: its id, the
 * patient, the next reminder date and how often (in days) it repeats. Patient and frequency may
 * be absent.
 */
@Keep
public class PillReminder {

    @SerializedName("id")
    private int id;

    @SerializedName("patientId")
    private Integer patientId;

    @SerializedName("patientName")
    private String patientName;

    @SerializedName("reminderDate")
    private String reminderDate;

    @SerializedName("frequency")
    private Integer frequency;

    public Integer getId() {
        return id;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getReminderDate() {
        return reminderDate;
    }

    public Integer getFrequency() {
        return frequency;
    }
}
