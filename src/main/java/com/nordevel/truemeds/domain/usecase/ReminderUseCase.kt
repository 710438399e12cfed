package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.data.api.OrderReminderApi
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.orderreminder.GetReminderResponse
import com.nordevel.truemeds.data.model.orderreminder.ReminderRequestModel
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import javax.inject.Inject
import javax.inject.Named

/**
 * The customer's pill reminders (one a patient): list, set and cancel.
 */
class ReminderUseCase @Inject constructor(
    private val orderReminderApi: OrderReminderApi,
    private val apiCallInitClass: ApiCallInitClass,
    @param:Named("content_type") private val contentType: String
) {
    private val token: String get() = SharedPrefManager.getInstance().loggedInUserAccessToken ?: ""

    /** The reminders of the customer (of one patient when patientId is given); null on failure. */
    suspend fun getReminders(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: String,
        patientId: Long?
    ): List<GetReminderResponse.Reminder>? {
        val result = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            orderReminderApi.getReminders(contentType, token, customerId, patientId)
        }
        return bodyOf(result)?.reminders ?: if (result is Resource.Success && result.value.isSuccessful) emptyList() else null
    }

    /** Sets (or changes) the patient's reminder; its id, else null when the server refused it. */
    suspend fun setReminder(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        reminderRequestModel: ReminderRequestModel
    ): Long? = bodyOf(apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        orderReminderApi.setReminder(contentType, token, reminderRequestModel)
    })?.reminderId?.toLongOrNull()

    /** True when the server cancelled the reminder. */
    suspend fun deletePillReminderData(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: String,
        reminderId: Long
    ): Boolean {
        val result = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            orderReminderApi.deletePillReminderData(contentType, token, customerId, reminderId)
        }
        return result is Resource.Success && result.value.isSuccessful
    }
}
