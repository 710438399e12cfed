package com.nordevel.truemeds.data.model.orderreminder

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Body of CustomerService/getReminders: the customer's pill reminders, one a patient. */
@Keep
data class GetReminderResponse(
    @SerializedName("array")
    val reminders: List<Reminder>? = null
) {
    /** reminderDate is dd-MM-yyyy; frequency is the number of days between refills. */
    @Keep
    data class Reminder(
        val id: Long? = null,
        val patientId: Long? = null,
        val patientName: String? = null,
        val reminderDate: String? = null,
        val frequency: Int? = null,
        val isSetByPharmacist: Boolean? = null
    )
}
