package com.nordevel.truemeds.data.model.orderreminder

import androidx.annotation.Keep

/** Body of CustomerService/setReminder: one reminder a patient, so setting it again changes it. */
@Keep
data class ReminderRequestModel(
    val customerId: Long,
    val patientId: Long,
    val reminderDate: String,
    val frequency: Int,
    val isSetByPharmacist: Boolean = false
)
