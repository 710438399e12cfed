package com.nordevel.truemeds.data.models.eventmodel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Properties of the patient details edited event: whose details ("Myself" or "Someone else") and
 * which of name, age and gender changed.
 */
@Keep
data class PatientDetailsEditedMixPanel(
    @SerializedName("patient_type")
    val patientType: String?,
    @SerializedName("name_edited")
    val nameEdited: Boolean,
    @SerializedName("age_edited")
    val ageEdited: Boolean,
    @SerializedName("gender_edited")
    val genderEdited: Boolean
)
