/*
 * Declares the three reminder calls that OrderReminderRepositoryImpl wraps. They set a reminder
 * from a ReminderRequestModel, list reminders by customerId with an optional patientId, and delete
 * one by customerId and reminderId. Each returns the bare Retrofit Response.
 */
package com.nordevel.truemeds.data.repository.datasource.remote

import com.nordevel.truemeds.data.model.orderreminder.GetReminderResponse
import com.nordevel.truemeds.data.model.orderreminder.ReminderRequestModel
import com.nordevel.truemeds.data.model.orderreminder.SetReminderResponse
import okhttp3.ResponseBody
import retrofit2.Response

/** Remote calls of the pill reminders (written for OrderReminderRemoteDataModule and OrderReminderRepositoryImpl). */
interface OrderReminderRemoteDataSource {
    suspend fun setReminder(reminderRequestModel: ReminderRequestModel): Response<SetReminderResponse>
    suspend fun getReminders(customerId: String, patientId: Long?): Response<GetReminderResponse>
    suspend fun deletePillReminderData(customerId: String, reminderId: Long): Response<ResponseBody>
}
