/*
 * Wraps two Retrofit APIs, taken from the component that Constants.getComponent returns, in
 * suspend functions that fill in fixed arguments. Both APIs are looked up once, when an instance
 * is constructed. Each call passes "application/json" as its first argument, forwards to one API
 * method and returns that method's result unchanged.
 */
package com.nordevel.truemeds.mvvm.remoteDataSource

import android.app.Application
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nordevel.truemeds.data.api.DashboardApiKtx
import com.nordevel.truemeds.mvvm.network.api.OrdersApiKtx
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.Constants

class HomeViewAllMedsRemoteDataSource(application: Application) {

    private val tmMedsComponent = Constants.getComponent(application)
    private val dashboardApi: DashboardApiKtx = tmMedsComponent.dashboardApiKtx()
    private val ordersApi: OrdersApiKtx = tmMedsComponent.ordersApiKtx()

    /**
     * The variant id is read from SharedPrefManager at call time, so each request uses the value
     * stored at that moment. For example, -1 is sent as null, while 42 is sent as 42.
     */
    suspend fun fetchCrossSellingRecommendedProducts(
        sessionToken: String,
        warehouseId: String,
        pageNumber: Int?,
        type: String,
        subType: Set<String>,
        pageSize: Int?
    ) = dashboardApi.getCrossSellingRecommendedProducts(
        "application/json",
        sessionToken,
        warehouseId,
        pageNumber,
        type,
        subType,
        pageSize,
        // a negative variant id is sent as no variant
        if(SharedPrefManager.getInstance().algoSpecificVariantId < 0L) null else SharedPrefManager.getInstance().algoSpecificVariantId
    )

    suspend fun fetchSessionToken(jsonObject: JsonObject) =
        dashboardApi.postFCMTokenKtx("application/json", jsonObject)

    suspend fun fetchDefaultSession(bas64Token: String) =
        dashboardApi.fetchDefaultTokenKtx("application/json", bas64Token)

    /**
     * The order id is sent as text, so 1234L becomes "1234".
     */
    suspend fun editMedicine(token: String, orderId: Long, array: JsonArray) =
        ordersApi.editMedicineKtx("application/json", token, orderId.toString(), array)
}
