/*
 * Sends one online-sales product-view event built the same way as in sendCartAnalytics. A null
 * product still sends an event, with null product fields. Exceptions are swallowed.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.analytics.model.onlinesales.OsEventData
import com.nordevel.truemeds.presentation.model.Product
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

suspend fun BaseViewModel.sendViewProductAnalytics(productInfo: Product?) {
    try {
        // This is the user ID when an access token exists, and the device ID otherwise.
        val createdBy =
            if (SharedPrefManager.getInstance().loggedInUserAccessToken.isNotEmpty())
                SharedPrefManager.getInstance().loggedInUserId
            else
                SharedPrefManager.getInstance().deviceID
        val osEventData = OsEventData(
            warehouseId = SharedPrefManager.getInstance().selectedWarehouseID,
            createdBy = createdBy,
            productCode = productInfo?.productCode,
            sellingPrice = productInfo?.sellingPrice?.toFloat(),
            motherBrand = productInfo?.motherBrand
        )
        sdkEventUseCase.sendOnlineSalesViewProductEvent(osEventData)
    } catch (_: Exception) {

    }
}
