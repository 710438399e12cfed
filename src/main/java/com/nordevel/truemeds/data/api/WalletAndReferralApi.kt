/*
 * Declares two suspend calls, referral status and wallet, that take their Content-Type and
 * Authorization headers from each caller and hand back the raw Retrofit Response.
 */
package com.nordevel.truemeds.data.api

import com.nordevel.truemeds.data.model.walletandreferral.ReferralStatusResponse
import com.nordevel.truemeds.data.model.walletandreferral.WalletInfoResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit interface of wallet and referral, created from the shared Retrofit by its Hilt network module.
 */
interface WalletAndReferralApi {

    /**
     * Retrofit sends isNotified as the query text true or false.
     */
    @GET("/CustomerService/getReferralStatus")
    suspend fun getReferralStatus(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("customerId") customerId: String,
        @Query("isNotified") isNotified: Boolean
    ): Response<ReferralStatusResponse>

    /**
     * A non-2xx reply does not throw; its body is null and errorBody holds it.
     */
    @POST("/CustomerService/wallet")
    suspend fun getWallet(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("customerId") customerId: String
    ): Response<WalletInfoResponse>
}
