package com.nordevel.truemeds.mvvm.data.appsflyer

import androidx.annotation.Keep

/**
 * AppsFlyer patient-added payload: whom the patient is for ("Myself" or "Someone else").
 */
@Keep
data class AFPatientAdded(
    val patient_type: String? = null
)
