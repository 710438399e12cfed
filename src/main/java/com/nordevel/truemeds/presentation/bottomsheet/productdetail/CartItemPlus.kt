/*
 * Handles an increment on the subs card stepper: a quantity of exactly 1 goes through addToCart,
 * and any other quantity goes through updateQuantity. Each call carries an MxItemAdded record
 * tagged with the current page, and the sheet is then flagged for refresh.
 */
package com.nordevel.truemeds.presentation.bottomsheet.productdetail

import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded

internal suspend fun OrgSubsBottomSheet.subsCartItemPlus(quantity: Int) {
    // For example, quantity 1 calls addToCart and quantity 3 calls updateQuantity; unlike the
    // decrement path, no product code check happens here.
    if (quantity == 1) {
        /** For Analytics Purpose add item */
        val item = MxItemAdded().apply {
            clickedOnPage = clickedOnPageName
        }
        viewModel.addToCart(
            ogProductInfoModel,
            true,
            quantity,
            suggestionTermClicked = mxCommonParameter.suggestionTermClicked,
            termSearched = mxCommonParameter.termSearched ?: this@subsCartItemPlus.termSearched,
            suggestionTermClickedPosition = mxCommonParameter.suggestionTermClickedPosition ?: 0,
            mxItemAdded = item,
            clickedOnPage = clickedOnPageName ?: ""
        )
    } else {
        /** For Analytics Purpose update quantity */
        val item = MxItemAdded().apply {
            clickedOnPage = clickedOnPageName
        }
        viewModel.updateQuantity(
            ogProductInfoModel, quantity, true, item,
            termSearched = mxCommonParameter.termSearched ?: this@subsCartItemPlus.termSearched,
            suggestionTermClicked = mxCommonParameter.suggestionTermClicked,
            suggestionTermClickedPosition = mxCommonParameter.suggestionTermClickedPosition ?: 0,
            clickedOnPage = clickedOnPageName ?: ""
        )
    }
    viewModel.setRefresh(true)
}
