/*
 * Declares Retrofit endpoints for app startup: master data, delivery charges, and app and master
 * version reporting. getCustomerDeliveryChargeDataKtx is overloaded, and the one-argument form
 * sends neither Authorization nor customerId. CartApiKtx holds a suspend version of the same
 * delivery charge path that returns a parsed model.
 */
package com.nordevel.truemeds.mvvm.network.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Onboarding and configuration calls. They return Call objects, which the caller executes or
 * enqueues to obtain the response.
 */
interface OnBoardingApiKtx {
    /**
     * The versionNumber argument goes out as the versionName query.
     */
    @POST("/CustomerService/mobileMaster")
    fun getMastersKtx(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("versionName") versionNumber: String
    ): Call<ResponseBody?>


    @GET("/CustomerService/getCustomerDeliveryChargeData")
    fun getCustomerDeliveryChargeDataKtx(
        @Header("Content-Type") contentType: String): Call<ResponseBody?>

    @GET("/CustomerService/getCustomerDeliveryChargeData")
    fun getCustomerDeliveryChargeDataKtx(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("customerId")  customerId: String): Call<ResponseBody?>


    /**
     * appVersion and masterVersionNumber are both required and are sent as the appVersion and
     * masterVersion queries.
     */
    @GET("/CustomerService/sendAppAndMasterVersion")
        fun getAppConfigKtx(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
            @Query("appVersion") appVersion: String,
        @Query("masterVersion") masterVersionNumber: String,

        ): Call<ResponseBody?>
}
