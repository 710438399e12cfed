/*
 * Sends an ad-click analytics event for a product tapped in the search results, as an extension on
 * SearchViewModel. It matches the clicked product against searchResultList, picks a user
 * identifier from SharedPrefManager, wraps both in OsEventData and passes that to sdkEventUseCase.
 * Exceptions are caught and dropped, so they do not reach the caller.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.presentation.analytics.model.onlinesales.OsEventData
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

suspend fun SearchViewModel.sendOnlineSalesAdClickEventForSearch(position: Int?, clickedProduct: ProductInfoModel?) {
    try {
        // Use the item at position if it matches the clicked product, else look it up by product code
        val resolvedProduct = (
            if (position != null && position >= 0) searchResultList.value?.getOrNull(position)
            else null
        )?.takeIf { it.product?.productCode == clickedProduct?.product?.productCode }
            ?: searchResultList.value?.firstOrNull { it.product.productCode == clickedProduct?.product?.productCode }

        // A non-empty access token counts as logged in, so the logged-in user id is sent;
        // otherwise the device id is used.
        val userId = if (SharedPrefManager.getInstance().loggedInUserAccessToken.isNotEmpty()) {
            SharedPrefManager.getInstance().loggedInUserId
        } else {
            SharedPrefManager.getInstance().deviceID
        }
        // uclid and motherbrand stay null when no result shares the clicked product code.
        val osEventData = OsEventData(
            userId = userId,
            uclid = resolvedProduct?.product?.osMetadata?.uclid,
            motherbrand = resolvedProduct?.product?.motherBrand
        )
        sdkEventUseCase.sendOnlineSalesAdClickEvent(osEventData)
    } catch (e: Exception) {
        // Errors while sending the event are ignored
    }
}
