/*
 * Handles an increase of the bottom sheet's quantity. It stores the new count in finalQtyOrg,
 * calls addToCart for the first unit and updateQuantity for higher counts, then sets the refresh
 * flag. Search terms fall back to the sheet's own termSearched when mxCommonParameter has none.
 */
package com.nordevel.truemeds.presentation.bottomsheet.productdetail

import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded

internal suspend fun OrgSubsBottomSheet.cartItemPlus(qty: Int) {

    finalQtyOrg = qty

    // Only an exact 1 counts as a new entry, so going from 0 to 1 adds while going from 1 to 2
    // updates.
    if (finalQtyOrg == 1)
        viewModel.addToCart(
            ogProductInfoModel, false, finalQtyOrg, MxItemAdded().apply {
                clickedOnPage = clickedOnPageName
            },
            mxCommonParameter.suggestionTermClickedPosition ?: 0,
            mxCommonParameter.suggestionTermClicked,
            mxCommonParameter.termSearched ?: this.termSearched,
            clickedOnPage = clickedOnPageName.orEmpty()
        )
    else
        viewModel.updateQuantity(
            ogProductInfoModel, qty, false,
            MxItemAdded().apply {
                clickedOnPage = clickedOnPageName
            },
            suggestionTermClickedPosition = mxCommonParameter.suggestionTermClickedPosition ?: 0,
            suggestionTermClicked = mxCommonParameter.suggestionTermClicked,
            termSearched = mxCommonParameter.termSearched ?: this.termSearched,
            clickedOnPage = clickedOnPageName.orEmpty()
        )

    viewModel.setRefresh(true)
}
