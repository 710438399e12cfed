/*
 * Loads one page of OTC products for a category inside the view model's coroutine scope. The
 * session token must be fetched first because applyOtcProductsPage puts it in the request, and all
 * other arguments pass through unchanged.
 */
package com.nordevel.truemeds.presentation.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@SuppressLint("CheckResult")
fun MyOrderViewModel.getOtcProductsByCategory(
    fcmToken: String?,
    wareHouseId: Int,
    categoryID: Int,
    type: String,
    collectionId: Int,
    page: Int,
    isBrandOnly: Boolean,
    brands: List<String>,
    isListPaginating: Boolean,
    isFilterOn: Boolean,
    isFromRadioOptionClick: Boolean,
    bannerClickedFilterName: String
) {

    // The coroutine is cancelled when the view model is cleared, which drops any unfinished load.
    viewModelScope.launch {
        val sessionToken = fetchOtcSessionToken(page, fcmToken)
        applyOtcProductsPage(
            sessionToken, wareHouseId, categoryID, type, collectionId,
            page, isBrandOnly, brands, isListPaginating, isFilterOn,
            isFromRadioOptionClick, bannerClickedFilterName
        )
    }

}
