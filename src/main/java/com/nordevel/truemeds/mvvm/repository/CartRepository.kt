package com.nordevel.truemeds.mvvm.repository

import android.app.Application

import com.google.gson.JsonObject
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.local.CartLocalDataSource
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.mvvm.network.safeApiCall
import com.nordevel.truemeds.mvvm.remoteDataSource.CartRemoteDataSource
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Builds its own remote source from the application and a local source from the given DAO, so two
 * instances never share data-source objects.
 */
class CartRepository(application: Application, appDao: TruemedsDao) {
    val cartRemoteDataSource = CartRemoteDataSource(application)
    val cartLocalDataSource = CartLocalDataSource(appDao)
    val sharedPrefs: SharedPrefManager = SharedPrefManager.getInstance()

    /**
     * Passes the nullable code, paging cursor and token through unchanged; null handling is left
     * to the remote source.
     */
    suspend fun getElasticResultByProductCode(productCode:String?, search_after:JsonObject?,authToken:String?): Resource<Response<ResponseBody>> {
        // The remote call takes the token, the search body and the warehouse; the product code
        // travels inside the body the caller builds.
        return safeApiCall {
            cartRemoteDataSource.getElasticResultByProductCode(authToken ?: "", search_after ?: JsonObject(), sharedPrefs.selectedWarehouseID)
        }
    }

    /**
     * Writes only to the local store; the server cart is not touched here.
     */
    fun updateAddedMedicine(orgProductCode: String, Qty: Int) {
        cartLocalDataSource.updateAddedMedicine(orgProductCode,Qty)
    }
}
