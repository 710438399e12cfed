package com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet

import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// this is when quantity is set to 1 from outside page means during the addition of the product so just not the update
internal suspend fun OrgSubsCommonBottomSheet.cartItemPlus(qty: Int) {
    // A quantity of exactly 1 means the item is being added, so it goes through addToCart with
    // analytics; any other value only updates the existing line.
    if (qty == 1) {
        viewModel.addToCart(
            ogProductInfoModel,
            true,
            qty,
            MxItemAdded().apply {
                clickedOnPage = clickedOnPageName
            },
            mxCommonParameter.suggestionTermClickedPosition ?: 0,
            mxCommonParameter.suggestionTermClicked,
            mxCommonParameter.termSearched ?: termSearched,
            clickedOnPage = clickedOnPageName ?: ""
        )
    } else {
        viewModel.updateQuantity(ogProductInfoModel, qty, true)
    }
    // The refresh flag is raised on both branches, before the UI step runs.
    viewModel.setRefresh(true)
    // The card refresh runs on the main thread because this function may be resumed off it.
    withContext(Dispatchers.Main) {
        cartItemPlusRefresh(qty)
    }
}
