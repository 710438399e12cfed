package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.orderreminder.GetReminderResponse
import com.nordevel.truemeds.data.model.orderreminder.ReminderRequestModel
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.repository.OrderReminderRepository
import javax.inject.Inject

/**
 * The customer's pill reminders (one a patient): list, set and cancel.
 */
class ReminderUseCase @Inject constructor(
    private val orderReminderRepository: OrderReminderRepository
) {
    /** The reminders of the customer (of one patient when patientId is given); null on failure. */
    suspend fun getReminders(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: String,
        patientId: Long?
    ): List<GetReminderResponse.Reminder>? {
        val result = orderReminderRepository.getReminders(mxInternalErrorOccurred, customerId, patientId)
        return bodyOf(result)?.reminders ?: if (result is Resource.Success && result.value.isSuccessful) emptyList() else null
    }

    /** Sets (or changes) the patient's reminder; its id, else null when the server refused it. */
    suspend fun setReminder(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        reminderRequestModel: ReminderRequestModel
    ): Long? = bodyOf(orderReminderRepository.setReminder(mxInternalErrorOccurred, reminderRequestModel))?.reminderId?.toLongOrNull()

    /** True when the server cancelled the reminder. */
    suspend fun deletePillReminderData(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: String,
        reminderId: Long
    ): Boolean {
        val result = orderReminderRepository.deletePillReminderData(mxInternalErrorOccurred, customerId, reminderId)
        return result is Resource.Success && result.value.isSuccessful
    }
}
