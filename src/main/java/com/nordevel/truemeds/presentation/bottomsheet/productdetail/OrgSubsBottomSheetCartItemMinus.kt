/*
 * Handles a decrease of the bottom sheet's quantity. It stores the new count in finalQtyOrg, calls
 * the view model's removal at zero and its count updates otherwise, then sets the refresh flag.
 */
package com.nordevel.truemeds.presentation.bottomsheet.productdetail

import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded

internal suspend fun OrgSubsBottomSheet.cartItemMinus(qty: Int) {

    finalQtyOrg = qty

    // Only an exact 0 takes the removal path. For example, going from 1 to 0 calls
    // removeItemFromCart.
    if (finalQtyOrg == 0) {
        viewModel.removeItemFromCart(
            ogProductInfoModel,
            false,
            clickedOnPage = clickedOnPageName.orEmpty()
        )
    } else {
        viewModel.updateCartMedicineCount(ogProductInfoModel.product.productCode, finalQtyOrg)

        viewModel.updateQuantity(
            ogProductInfoModel,
            qty,
            false,
            MxItemAdded().apply {
                clickedOnPage = clickedOnPageName
            },
            suggestionTermClickedPosition = mxCommonParameter.suggestionTermClickedPosition ?: 0,
            suggestionTermClicked = mxCommonParameter.suggestionTermClicked,
            termSearched = mxCommonParameter.termSearched ?: this.termSearched,
            clickedOnPage = clickedOnPageName.orEmpty()
        )
    }
    // This runs after either branch, so every decrease sets refresh.
    viewModel.setRefresh(true)
}
