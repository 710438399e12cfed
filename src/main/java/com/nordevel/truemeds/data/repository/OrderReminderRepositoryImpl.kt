/*
 * Wraps the three pill-reminder remote calls in apiCallInitClass.safeApiCall, so each returns a
 * Resource around the Retrofit Response. The caller's MxInternalErrorOccurred goes to the wrapper,
 * and every other argument goes to the remote source unchanged. No state is held, so the calls are
 * independent of one another.
 */
package com.nordevel.truemeds.data.repository

import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.orderreminder.GetReminderResponse
import com.nordevel.truemeds.data.model.orderreminder.ReminderRequestModel
import com.nordevel.truemeds.data.model.orderreminder.SetReminderResponse
import com.nordevel.truemeds.data.repository.datasource.remote.OrderReminderRemoteDataSource
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.repository.OrderReminderRepository
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/** OrderReminderRepository over its remote source (written for OrderReminderRepositoryModule); ReminderUseCase uses it. */
class OrderReminderRepositoryImpl @Inject constructor(
    private val orderReminderRemoteDataSource: OrderReminderRemoteDataSource,
    private val apiCallInitClass: ApiCallInitClass
) : OrderReminderRepository {

    /**
     * The whole ReminderRequestModel is sent as given; nothing is checked or filled in here.
     */
    override suspend fun setReminder(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        reminderRequestModel: ReminderRequestModel
    ): Resource<Response<SetReminderResponse>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        orderReminderRemoteDataSource.setReminder(reminderRequestModel)
    }

    /**
     * A null patientId is forwarded as null, not dropped or defaulted.
     */
    override suspend fun getReminders(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: String,
        patientId: Long?
    ): Resource<Response<GetReminderResponse>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        orderReminderRemoteDataSource.getReminders(customerId, patientId)
    }

    /**
     * Deletion replies with a raw ResponseBody that the caller reads itself.
     */
    override suspend fun deletePillReminderData(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: String,
        reminderId: Long
    ): Resource<Response<ResponseBody>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        orderReminderRemoteDataSource.deletePillReminderData(customerId, reminderId)
    }
}
