/*
 * Wraps order-related network calls in safeApiCall so each returns a Resource: editing an order's
 * medicines, fetching patients' order details and reordering. The constructor takes the orders API
 * from the application's Dagger component. That component must be a DaggerTrueMedsComponent, or
 * the cast throws. Values about the user are read from SharedPrefManager when each request runs.
 */
package com.nordevel.truemeds.mvvm.remoteDataSource

import android.app.Application

import com.google.gson.JsonArray
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.mvvm.network.api.OrdersApiKtx
import com.nordevel.truemeds.mvvm.network.safeApiCall
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.Constants

import okhttp3.ResponseBody

import retrofit2.Response

class ReorderRemoteDataSource(application: Application) {
    /**
     * Set once in init and shared by all three request methods.
     */
    val ordersApi: OrdersApiKtx

    init {
        (Constants.getComponent(application) as DaggerTrueMedsComponent).infoOnMyMedicineApiKtx()
        (Constants.getComponent(application) as DaggerTrueMedsComponent).onboardingApi()
        (Constants.getComponent(application) as DaggerTrueMedsComponent).dashboardApi()
        ordersApi = (Constants.getComponent(application) as DaggerTrueMedsComponent).ordersApiKtx()
        (Constants.getComponent(application) as DaggerTrueMedsComponent).dashboardApi()
    }

    /**
     * Sends the edited medicine list for the given order as a JSON body with the caller's token,
     * and wraps the response in a Resource.
     */
    suspend fun editMedicine(authToken: String?, orderId: String, array: JsonArray): Resource<Response<ResponseBody>> {
        if(authToken.isNullOrEmpty()) {
            return safeApiCall { ordersApi.editMedicineKtx("application/json", authToken, orderId, array) }
        }else{
            return safeApiCall { ordersApi.editMedicineKtx("application/json", authToken, orderId, array) }
        }
    }

    suspend fun getAllPatientsOrderDetails(orderId: String): Resource<Response<ResponseBody?>> {
        return safeApiCall {
            // Unlike the other methods, this one reads the token from shared preferences inside
            // the lambda, so it uses the value stored when the call runs.
            val token = SharedPrefManager.getInstance().loggedInUserAccessToken
            ordersApi.getAllPatientsOrderDetailsKtx("application/json", token,orderId)
        }
    }
    /**
     * User id, category, source type and variant id come from shared preferences when the request
     * is built. The ids may come as Int or Long; they are sent as Longs.
     */
    suspend fun reOrder(authToken: String?, orderId: String, array: Array<out Number>): Resource<Response<ResponseBody?>> {
        return safeApiCall {
            // The three true flags and the bottom_sheet source are the same for every reorder;
            // only the token, order id and id list come from the caller.
            ordersApi.reOrder("application/json",
                authToken,orderId,
                SharedPrefManager.getInstance().loggedInUserId,
                Array<Long?>(array.size) { array[it].toLong() }, SharedPrefManager.getInstance().reOrderCategory,
                true, true, SharedPrefManager.getInstance().srcType, true,
                // a negative variant id means none is set
                if (SharedPrefManager.getInstance().algoSpecificVariantId.toLong() < 0) null else SharedPrefManager.getInstance().algoSpecificVariantId, "bottom_sheet")

        }
    }
}
