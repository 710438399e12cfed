package com.nordevel.truemeds.data.api

import com.nordevel.truemeds.data.model.orderreminder.GetReminderResponse
import com.nordevel.truemeds.data.model.orderreminder.ReminderRequestModel
import com.nordevel.truemeds.data.model.orderreminder.SetReminderResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit interface of order reminders, created from the shared Retrofit by its Hilt network module
 * (the calls OrderReminderRepository names). Headers are passed on each call; a null query value is
 * left out.
 */
interface OrderReminderApi {

    @GET("/CustomerService/getReminders")
    suspend fun getReminders(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("customerId") customerId: String,
        @Query("patientId") patientId: Long?
    ): Response<GetReminderResponse>

    @POST("/CustomerService/setReminder")
    suspend fun setReminder(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Body reminderRequestModel: ReminderRequestModel
    ): Response<SetReminderResponse>

    /** The path's spelling is the server's. */
    @POST("/CustomerService/cancleReminder")
    suspend fun deletePillReminderData(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("customerId") customerId: String,
        @Query("reminderId") reminderId: Long
    ): Response<ResponseBody>
}
