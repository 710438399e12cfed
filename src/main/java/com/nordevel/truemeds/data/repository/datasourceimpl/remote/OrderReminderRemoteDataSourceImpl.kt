/*
 * Forwards reminder requests to OrderReminderApi, one call per method, with the injected content
 * type and the token from the getter as the first two arguments. Responses come back unchanged;
 * deletePillReminderData returns a raw body that the caller must read itself.
 */
package com.nordevel.truemeds.data.repository.datasourceimpl.remote

import com.nordevel.truemeds.data.api.OrderReminderApi
import com.nordevel.truemeds.data.model.orderreminder.GetReminderResponse
import com.nordevel.truemeds.data.model.orderreminder.ReminderRequestModel
import com.nordevel.truemeds.data.model.orderreminder.SetReminderResponse
import com.nordevel.truemeds.data.repository.datasource.remote.OrderReminderRemoteDataSource
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import javax.inject.Inject
import javax.inject.Named
import okhttp3.ResponseBody
import retrofit2.Response

/** The reminder calls (written for OrderReminderRemoteDataModule), sent with the signed-in user's access token. */
class OrderReminderRemoteDataSourceImpl @Inject constructor(
    private val orderReminderApi: OrderReminderApi,
    @param:Named("content_type") private val contentType: String
) : OrderReminderRemoteDataSource {

    /**
     * Read from SharedPrefManager on every call, so it follows log-in and log-out; it is an empty
     * string when no token is stored.
     */
    private val token: String
        get() = SharedPrefManager.getInstance().loggedInUserAccessToken ?: ""

    override suspend fun setReminder(reminderRequestModel: ReminderRequestModel): Response<SetReminderResponse> =
        orderReminderApi.setReminder(contentType, token, reminderRequestModel)

    /**
     * patientId may be null and is forwarded as null.
     */
    override suspend fun getReminders(customerId: String, patientId: Long?): Response<GetReminderResponse> =
        orderReminderApi.getReminders(contentType, token, customerId, patientId)

    override suspend fun deletePillReminderData(customerId: String, reminderId: Long): Response<ResponseBody> =
        orderReminderApi.deletePillReminderData(contentType, token, customerId, reminderId)
}
