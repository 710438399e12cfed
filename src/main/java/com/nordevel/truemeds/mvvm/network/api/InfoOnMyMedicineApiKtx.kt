/*
 * Declares Retrofit calls for medicine details and substitute information. Three suspend methods
 * post a String body to the same fetchMedicineDetails path: two overloads differ only in whether
 * an Authorization header is sent, and getMedicineDetailsKtx1 converts the reply to a String
 * instead of a raw ResponseBody. How the String body is written and how a String reply is read
 * depend on the converter factories registered on the Retrofit instance.
 */
package com.nordevel.truemeds.mvvm.network.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface InfoOnMyMedicineApiKtx {

    @POST("/CustomerService/fetchMedicineDetails")
    suspend fun getMedicineDetailsKtx(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Body body: String): ResponseBody?

    @POST("/CustomerService/getMySubstitutesInfoByOrderId")
    fun getMySubstitutesInfoKtx(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: String,
        @Query("customerId") customerId: String): Call<ResponseBody>

    @POST("/CustomerService/fetchMedicineDetails")
    suspend fun getMedicineDetailsKtx(
        @Header("Content-Type") contentType: String,
        @Body body: String): ResponseBody?


    @POST("/CustomerService/fetchMedicineDetails")
    suspend fun getMedicineDetailsKtx1(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Body body: String): String

}
