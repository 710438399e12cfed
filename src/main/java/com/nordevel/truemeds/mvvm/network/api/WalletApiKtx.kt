/*
 * Declares Retrofit suspend endpoints for wallet details over a date range, wallet transactions
 * and FAQ videos. The two wallet calls return converted bodies and so throw HttpException on an
 * error status. fetchVideo returns a Response that the caller checks itself, and it sends no
 * Authorization header.
 */
package com.nordevel.truemeds.mvvm.network.api

import com.nordevel.truemeds.model.wallet.TmTransactionResponse
import com.nordevel.truemeds.model.wallet.TmWalletTransactionInfo
import com.nordevel.truemeds.mvvm.data.VideoUrlKt
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface WalletApiKtx {
    /**
     * fromDate and toDate are passed through as given, with no format applied here, and each is
     * omitted when null.
     */
    @POST("/CustomerService/walletInfo")
    suspend fun getWalletKtxInfo(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("customerId") customerId: String?,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?
    ): TmWalletTransactionInfo

   @POST("/CustomerService/wallet")
    suspend fun getWalletKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("customerId") customerId: String?
    ): TmTransactionResponse

    //    fetchVideo
    @GET("/CustomerService/videoFaq/all")
    suspend fun fetchVideo(
        @Header("Content-Type") contentType: String?,
        @Query("page") page: String?,
        @Query("limit") limit: String?,
        @Query("source") source: String?): Response<VideoUrlKt>
}
