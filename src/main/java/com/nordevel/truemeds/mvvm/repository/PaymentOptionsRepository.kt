/*
 * Gives callers payment-options data: order details and FAQ categories with their entries, each
 * fetched through the remote data source. Every call is wrapped in safeApiCall, so its result
 * comes back as a Resource, and the caller supplies the auth token each time.
 */
package com.nordevel.truemeds.mvvm.repository

import android.app.Application

import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.mvvm.network.safeApiCall
import com.nordevel.truemeds.mvvm.remoteDataSource.PaymentOptionsRemoteDataSource
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager

import okhttp3.ResponseBody

import retrofit2.Response

class PaymentOptionsRepository(application: Application) {

    private val paymentOptionsRemoteDataSource: PaymentOptionsRemoteDataSource = PaymentOptionsRemoteDataSource(application)
    private var sharedPrefs: SharedPrefManager = SharedPrefManager.getInstance()

    suspend fun getOrderDetails(
        orderId:String,customerId:String,authToken: String
    ): Resource<Response<ResponseBody?>> {
        // The content type is fixed to application/json here, and the order id and token are what
        // reach the remote source.
        return safeApiCall { paymentOptionsRemoteDataSource.getOrderDetails("application/json", authToken, orderId) }
    }

    suspend fun getAllFAQCategory(contentType: String, authToken: String) =
        safeApiCall { paymentOptionsRemoteDataSource.getAllFAQCategory(contentType, authToken) }

    /**
     * categoryId may be null and is passed on as is.
     */
    suspend fun getFAQByCategory(contentType: String, authToken: String, categoryId: Int?) =
        safeApiCall { paymentOptionsRemoteDataSource.getFAQByCategory(contentType, authToken, categoryId) }
}
