package com.nordevel.truemeds.domain.usecase

import com.google.gson.Gson
import com.nordevel.truemeds.data.api.DashboardApiKtx
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.productlistanddetails.CrossSellingRecommendedProductResponse
import javax.inject.Inject

/**
 * The product list calls of the G3 view models; only the cross-selling lists their files call
 * (HomeViewModel's limited offers and new arrivals).
 */
class ProductListAndDetailsUseCase @Inject constructor(private val dashboardApi: DashboardApiKtx) {

    /** One page of the subType lists (e.g. LIMITED_OFFER, NEW_ARRIVAL); no lists when the call failed. */
    suspend fun getCrossSellingRecommendedProducts(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        warehouseId: String?,
        sessionToken: String?,
        pageNumber: Int,
        type: String?,
        subType: Set<String>,
        pageSize: Int,
        variantId: Long?
    ): CrossSellingRecommendedProductResponse {
        val response = try {
            dashboardApi.getCrossSellingRecommendedProducts(
                "application/json", sessionToken, warehouseId, pageNumber, type, subType, pageSize, variantId
            )
        } catch (e: Exception) {
            return CrossSellingRecommendedProductResponse()
        }
        if (!response.isSuccessful) {
            mxInternalErrorOccurred.errorCode = response.code()
            return CrossSellingRecommendedProductResponse()
        }
        return Gson().fromJson(response.body()?.string(), CrossSellingRecommendedProductResponse::class.java)
            ?: CrossSellingRecommendedProductResponse()
    }

    // the delivery date ("dd MMM yyyy HH:mm") of an order placed now for the pincode; null when the call failed
    suspend fun getDeliveryDate(mxInternalErrorOccurred: MxInternalErrorOccurred, token: String?, pincode: String, customerId: String?): String? {
        val response = try {
            dashboardApi.calculateDeliveryDate("application/json", token, pincode, customerId)
        } catch (e: Exception) {
            return null
        }
        if (!response.isSuccessful) mxInternalErrorOccurred.errorCode = response.code()
        return response.body()?.string()?.takeIf { response.isSuccessful && it.isNotEmpty() }
    }

    // one page of the medicines the customer bought for patientId (empty: every patient's); null when the call failed
    suspend fun fetchMedicineDetailsOfPatient(
        mxInternalErrorOccurred: MxInternalErrorOccurred, customerId: String?, page: Int, result: Int, patientId: String?
    ): com.nordevel.truemeds.data.model.home.CustomerMedicinesResponseModel.ResponseData? {
        val response = try {
            dashboardApi.fetchMedicineDetailsOfPatient(
                "application/json", com.nordevel.truemeds.presentation.pref.SharedPrefManager.getInstance().loggedInUserAccessToken,
                customerId, page, result, patientId
            )
        } catch (e: Exception) {
            return null
        }
        if (!response.isSuccessful) mxInternalErrorOccurred.errorCode = response.code()
        return response.body()?.responseData
    }
}
