/*
 * Handles a decrement on the subs card stepper: a nonzero quantity sets the cart count and records
 * the quantity change for analytics through the view model, zero removes the item from the cart,
 * and either way the sheet is flagged for refresh.
 */
package com.nordevel.truemeds.presentation.bottomsheet.productdetail

import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded

internal suspend fun OrgSubsBottomSheet.subsCartItemMinus(quantity: Int) {
    if (quantity != 0) {
        // When the suggestion or its product code is null nothing is sent to the cart, but the
        // refresh flag is still set.
        ogProductInfoModel.suggestion?.productCode?.also { productCode ->
            viewModel.updateCartMedicineCount(productCode, quantity)

            /** For Analytics Purpose update quantity*/
            val item = MxItemAdded().apply {
                clickedOnPage = clickedOnPageName
            }
            viewModel.updateQuantity(
                ogProductInfoModel, quantity, true, item,
                termSearched = mxCommonParameter.termSearched ?: this@subsCartItemMinus.termSearched,
                suggestionTermClicked = mxCommonParameter.suggestionTermClicked,
                suggestionTermClickedPosition = mxCommonParameter.suggestionTermClickedPosition ?: 0,
                clickedOnPage = clickedOnPageName ?: ""
            )
        }
    } else {
        ogProductInfoModel.suggestion?.productCode?.also {
            viewModel.removeItemFromCart(
                ogProductInfoModel,
                true, clickedOnPage = clickedOnPageName ?: ""
            )
        }
    }
    // This runs on every path, including when nothing was changed.
    viewModel.setRefresh(true)
}
