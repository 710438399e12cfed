/*
 * Sends an ad-click analytics event for a tapped search suggestion, as a CoroutineScope extension
 * that takes the SearchViewModel as a parameter. It matches the clicked product against
 * searchSuggestionList2, whose entries hold the product one level deeper than search results. It
 * then picks a user identifier from SharedPrefManager and hands OsEventData to the view model's
 * onlineSalesEventUseCase. Exceptions are logged with mlogD, not rethrown.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.presentation.analytics.model.onlinesales.OsEventData
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.mlogD
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.sendOnlineSalesAdClickEventForSuggestion(
    viewModel: SearchViewModel,
    position: Int?,
    clickedProduct: ProductInfoModel?
) {
    try {
        // Use the suggestion at position if it matches the clicked product, else look it up by product code
        val resolvedProduct = (
            if (position != null && position >= 0) viewModel.searchSuggestionList2.value?.getOrNull(position)?.product
            else null
        )?.takeIf { it.product?.productCode == clickedProduct?.product?.productCode }
            ?: viewModel.searchSuggestionList2.value?.firstOrNull { it.product?.product?.productCode == clickedProduct?.product?.productCode }?.product

        // A non-empty access token means logged in; that user id goes out as cliUbid, otherwise
        // the device id does.
        val userId = if (SharedPrefManager.getInstance().loggedInUserAccessToken.isNotEmpty()) {
            SharedPrefManager.getInstance().loggedInUserId
        } else {
            SharedPrefManager.getInstance().deviceID
        }

        val osEventData = OsEventData(
            cliUbid = userId,
            uclid = resolvedProduct?.product?.osMetadata?.uclid
        )

        viewModel.onlineSalesEventUseCase.sendAdClickEvent(osEventData)

    } catch (e: Exception) {
        mlogD("SearchViewModel", "OnlineSales ad click event error: ${e.message}")
    }
}
