/*
 * Reports an add-to-cart to the online-sales SDK. It builds one payload from the product and the
 * stored preferences, then sends it as a product view and as an add-to-cart event. If the product
 * is an ad, it also sends a separate ad-click payload. Any exception is caught and dropped, so
 * callers never see a failure.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.analytics.model.onlinesales.OsEventData
import com.nordevel.truemeds.presentation.model.Product
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

suspend fun BaseViewModel.sendCartAnalytics(product: Product?) {
    try {
        // A non-empty access token means a signed-in user, so the user ID is used; otherwise the
        // device ID is used.
        val createdBy =
            if (SharedPrefManager.getInstance().loggedInUserAccessToken.isNotEmpty())
                SharedPrefManager.getInstance().loggedInUserId
            else
                SharedPrefManager.getInstance().deviceID
        val osEventData = OsEventData(
            warehouseId = SharedPrefManager.getInstance().selectedWarehouseID,
            createdBy = createdBy,
            productCode = product?.productCode,
            sellingPrice = product?.sellingPrice?.toFloat(),
            motherBrand = product?.motherBrand
        )
        sdkEventUseCase.sendOnlineSalesViewProductEvent(osEventData)
        sdkEventUseCase.sendOnlineSalesAddToCartEvent(osEventData)
        if (product?.isAd == true) {
            val createdBy =
                if (SharedPrefManager.getInstance().loggedInUserAccessToken.isNotEmpty())
                    SharedPrefManager.getInstance().loggedInUserId
                else
                    SharedPrefManager.getInstance().deviceID
            val osEventData = OsEventData(
                createdBy = createdBy,
                uclid = product.osMetadata?.uclid,
                brand = product.motherBrand,
            )
            sdkEventUseCase.sendOnlineSalesAdClickEvent(osEventData)
        }
    } catch (_: Exception) {
    }
}
