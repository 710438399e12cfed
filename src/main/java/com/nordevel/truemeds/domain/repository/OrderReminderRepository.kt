/*
 * Declares suspend calls that create, list and delete reminders. Each takes
 * MxInternalErrorOccurred first and returns a Resource over a Retrofit Response.
 */
package com.nordevel.truemeds.domain.repository

import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.orderreminder.GetReminderResponse
import com.nordevel.truemeds.data.model.orderreminder.ReminderRequestModel
import com.nordevel.truemeds.data.model.orderreminder.SetReminderResponse
import com.nordevel.truemeds.data.utils.Resource
import okhttp3.ResponseBody
import retrofit2.Response

interface OrderReminderRepository {
   suspend fun setReminder(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        reminderRequestModel: ReminderRequestModel,
    ): Resource<Response<SetReminderResponse>>

   /**
    * patientId may be null, while customerId is always required.
    */
   suspend fun getReminders(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: String,
        patientId: Long?,
    ): Resource<Response<GetReminderResponse>>

   /**
    * Returns a raw ResponseBody, which callers that read it must close.
    */
   suspend fun deletePillReminderData(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: String,
        reminderId: Long,
    ): Resource<Response<ResponseBody>>
}
