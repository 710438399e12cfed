package com.nordevel.truemeds.data.api

import com.nordevel.truemeds.data.model.home.VideoFaqAllResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The video FAQ pages (the videos the video testimonial screen plays), created from the shared
 * Retrofit by VideoFaqNetworkModule.
 */
interface VideoFaqApi {
    @GET("/CustomerService/videoFaq/all")
    suspend fun getVideos(
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("source") source: String
    ): Response<VideoFaqAllResponse>
}
