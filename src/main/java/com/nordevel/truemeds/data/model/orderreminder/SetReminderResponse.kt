package com.nordevel.truemeds.data.model.orderreminder

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Body of CustomerService/setReminder: the reminder's id under the key "201" (created). */
@Keep
data class SetReminderResponse(
    @SerializedName("201")
    val reminderId: String? = null
)
