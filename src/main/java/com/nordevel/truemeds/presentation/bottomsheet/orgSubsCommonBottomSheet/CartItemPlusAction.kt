/*
 * Raises a cart item's quantity and stores it in finalQtyOrg. When the quantity reaches 1 it adds
 * a new cart entry with analytics data. Otherwise it updates the existing quantity. Then it flags
 * a refresh and updates the units on the main thread.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet

import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OrgSubsCommonBottomSheet.cartItemPlusAction(qty : Int){
    finalQtyOrg  =    qty
    // A quantity of 1 is the first unit, so the item is added with search and click data; a
    // missing click position becomes 0.
    if (qty == 1) {
        //new entry here
        viewModel.addToCart(
            ogProductInfoModel,
            false,
            qty,
            MxItemAdded().apply { clickedOnPage = clickedOnPageName },
            mxCommonParameter.suggestionTermClickedPosition ?: 0,
            mxCommonParameter.suggestionTermClicked,
            mxCommonParameter.termSearched ?: termSearched, clickedOnPage = clickedOnPageName?:""
        )

    } else {
        viewModel.updateQuantity(ogProductInfoModel, qty, false)
    }

    viewModel.setRefresh(true)
    // This suspend function may run off the main thread, so the UI update is switched to
    // Dispatchers.Main.
    withContext(Dispatchers.Main) {
        cartItemPlusUnits(this@cartItemPlusAction, qty)
    }
}
