/*
 * Declares Retrofit endpoints for help content: FAQ categories, FAQs within one category, help
 * categories and an icon master list. The suspend methods return converted bodies, so an HTTP
 * error status throws, while getHelpCategory hands back a Call that the caller must execute or
 * enqueue. The two FAQ calls are POSTs with no body parameter, so Retrofit sends an empty body.
 */
package com.nordevel.truemeds.mvvm.network.api

import com.nordevel.truemeds.model.faq.FaqCategoryResponse
import com.nordevel.truemeds.model.faq.FaqResponse
import com.nordevel.truemeds.model.payment.PaymentOptionsResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface HelpApiKtx {
    //    Get the FAQ Categories
    @POST("/CustomerService/faq/category")
    suspend fun getAllFAQCategoryKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?): FaqCategoryResponse

    //    Get FAQ By Category Id
    @POST("/CustomerService/faq/id/category")
    suspend fun getFAQByCategoryKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("categoryId") id: Int?
    ): FaqResponse
    @POST("/CustomerService/getHelpCategory")
    fun getHelpCategory(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?): Call<ResponseBody?>


    /**
     * The type argument goes out as the iconType query and is omitted when null.
     */
    @GET("/CustomerService/fetchIconMaster")
    suspend fun fetchIconMaster(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("iconType") type: String?
    ): PaymentOptionsResponse?



}
