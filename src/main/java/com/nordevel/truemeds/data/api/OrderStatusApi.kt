/*
 * Declares the order status page calls as Retrofit suspend functions that return a Response, so an
 * error status comes back for the caller to check instead of being thrown. Every call takes
 * Content-Type and Authorization from its caller. The reads are GETs keyed by query values, mostly
 * orderId alone, and only the in-app rating save posts a body.
 */
package com.nordevel.truemeds.data.api

import com.nordevel.truemeds.data.model.orderstatus.InAppSaveRequestModel
import com.nordevel.truemeds.data.model.orderstatus.InAppSaveResponseModel
import com.nordevel.truemeds.data.model.orderstatus.OrderModificationResponse
import com.nordevel.truemeds.data.model.orderstatus.OrderStatusResponse
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse
import com.nordevel.truemeds.presentation.model.FaqOrderModificationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Retrofit interface of the G3 order status pages (order status, its modification log and the
 * price changes the price lock absorbed), created from the shared Retrofit by OrderStatusNetworkModule.
 */
interface OrderStatusApi {

    /**
     * Needs both orderId and customerId, unlike the other order reads here, which take orderId
     * alone.
     */
    @GET("/CustomerService/getOrderStatusAndDetailsData")
    suspend fun getOrderStatusAndDetailsData(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: Long,
        @Query("customerId") customerId: String
    ): Response<OrderStatusResponse>

    /**
     * Reads the modification log for one order, keyed by orderId, and parses it into
     * OrderModificationResponse.
     */
    @GET("/CustomerService/fetchOrderModificationLog")
    suspend fun fetchOrderModificationLog(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: Long
    ): Response<OrderModificationResponse>

    /**
     * Sends only the two headers. The FAQ list it returns is not tied to any order id.
     */
    @GET("/CustomerService/getOrderModificationFaqs")
    suspend fun getOrderModificationFaqs(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String
    ): Response<FaqOrderModificationResponse>

    /**
     * Reads one order's cost absorption details, keyed by orderId, and parses them into
     * PriceUpdateOptionResponse.
     */
    @GET("/CustomerService/getCostAbsorptionDetails")
    suspend fun getCostAbsorptionDetails(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: Long
    ): Response<PriceUpdateOptionResponse>

    // The in-app rating sheets' rating (or skip) of an order
    @POST("/CustomerService/saveInAppRatingDetails")
    suspend fun saveInAppRatingDetails(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Body request: InAppSaveRequestModel
    ): Response<InAppSaveResponseModel>
}
