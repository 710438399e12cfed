package com.nordevel.truemeds.data.api

import com.nordevel.truemeds.model.faq.FaqCategoryResponse
import com.nordevel.truemeds.model.faq.FaqResponse
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit interface of help, FAQ and terms, created from the shared Retrofit by its Hilt network
 * module.
 */
interface HelpFaqTncApi {

    @POST("/CustomerService/faq/category")
    suspend fun getAllFAQCategory(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String
    ): Response<FaqCategoryResponse>

    @POST("/CustomerService/faq/id/category")
    suspend fun getFAQByCategory(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("categoryId") categoryId: Int
    ): Response<FaqResponse>
}
