/*
 * Fetches FAQ categories, FAQs and wallet transactions for the current user through suspend calls.
 * Each call sends a JSON content type and the user's access token to the remote data source inside
 * safeApiCall and returns that call's Resource result.
 */
package com.nordevel.truemeds.mvvm.repository

import android.app.Application

import com.nordevel.truemeds.model.faq.FaqCategoryResponse
import com.nordevel.truemeds.model.faq.FaqResponse
import com.nordevel.truemeds.model.wallet.TmTransactionResponse
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.mvvm.network.safeApiCall
import com.nordevel.truemeds.mvvm.remoteDataSource.TmWalletRemoteDataSource
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc

class TmWalletRepository(val application: Application) {

    val remoteDataSource = TmWalletRemoteDataSource(application)
    val sharedPrefs = SharedPrefManager.getInstance()

    suspend fun getAllFAQCategoryKtx(): Resource<FaqCategoryResponse> = safeApiCall { remoteDataSource.getAllFAQCategoryKtx(
        "application/json", CommonFunc.getUserAccessToken()) }

    /**
     * categoryId is passed unchanged as the remote call's third argument.
     */
    suspend fun getFAQByCategoryKtx(categoryId: Int): Resource<FaqResponse> =
        safeApiCall { remoteDataSource.getFAQByCategoryKtx("application/json", CommonFunc.getUserAccessToken(), categoryId) }

    /**
     * The logged-in user id is read from shared preferences only when the call runs, not when the
     * repository is built.
     */
    suspend fun getWalletKtx(): Resource<TmTransactionResponse> = safeApiCall {
        remoteDataSource.getWalletKtx(
            "application/json", CommonFunc.getUserAccessToken(),
            sharedPrefs.loggedInUserId
        )
    }

}
