/*
 * Reports an ad click for a search result to the online sales event use case. The user is
 * identified by account id when logged in and by device id otherwise, and any exception is
 * discarded.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.analytics.model.onlinesales.OsEventData
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

suspend fun SearchViewModel.sendOsAdClickEvent(product: ProductInfoModel) {
    try {
        // A non-empty access token counts as logged in.
        val userId =
            if (SharedPrefManager.getInstance().loggedInUserAccessToken.isNotEmpty()) {
                SharedPrefManager.getInstance().loggedInUserId
            } else {
                SharedPrefManager.getInstance().deviceID
            }

        onlineSalesEventUseCase.sendAdClickEvent(OsEventData(
            cliUbid = userId,
            uclid = product.product.osMetadata?.uclid
        ))
    } catch (e: Exception) {
    }
}
