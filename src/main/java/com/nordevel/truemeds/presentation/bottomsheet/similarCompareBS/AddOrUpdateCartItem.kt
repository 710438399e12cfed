/*
 * After a stepper increase, adds the product to the cart with analytics data when qty is 1, or
 * otherwise updates its quantity. It then flags the view model for refresh and shows the new count
 * on Main.
 */
package com.nordevel.truemeds.presentation.bottomsheet.similarCompareBS

import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds the row to the cart when going from 0→1, or updates quantity when incrementing, then UI updates on Main.
 */
internal suspend fun SimilarCompareCommonBS.addOrUpdateCartItem(qty: Int) {
    val viewModel = viewModel ?: return
    if (qty == 1) {
        val mxItemAdded = MxItemAdded()
        mxItemAdded.clickedOnPage = clickedOnPageName
        mxItemAdded.searchId = this.mxItemAdded?.searchId
        // With no recorded suggestion click, the position falls back to 0.
        val position = mxCommonParameter.suggestionTermClickedPosition ?: 0
        val suggestionTermClicked = mxCommonParameter.suggestionTermClicked
        val termFromParams = mxCommonParameter.termSearched
        // The common parameters' term wins, and the sheet's own termSearched is used only when
        // that is null.
        val searchedTerm = termFromParams ?: termSearched
        val pageName = clickedOnPageName ?: ""
        viewModel.addToCart(
            ogProductInfoModel,
            true,
            qty,
            mxItemAdded,
            position,
            suggestionTermClicked,
            searchedTerm,
            clickedOnPage = pageName
        )
    } else {
        viewModel.updateQuantity(ogProductInfoModel, qty, true)
    }
    viewModel.isRefresh = true
    // The stepper touches views, so it is updated on Main after the cart call.
    withContext(Dispatchers.Main) {
        updateStepperDisplay(qty)
    }
}
