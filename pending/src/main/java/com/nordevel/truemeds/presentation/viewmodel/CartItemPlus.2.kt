package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.productlistanddetails.SubsQtyUpdate
import com.nordevel.truemeds.domain.enums.AppScreens
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded

internal suspend fun ProductDetailViewModel.cartItemPlus(
    qty: Int,
    itemAdded: MxItemAdded?
) {
    // With no product detail loaded, no cart call is made, but the count and analytics below still
    // post.
    val item = productDetailLiveData.value
    _subsCount.postValue(SubsQtyUpdate(qty, false))
    item?.let {
        // The first unit adds the item; any higher count only updates the quantity of a line
        // already in the cart.
        if (qty == 1) {
            addToCart(
                it,
                wasManullyCame = true,
                qty = 1,
                elementLabel = itemAdded,
                term_searched = term_searched,
                clicked_suggsetion_type = if (clicked_suggsetion_type.isNullOrEmpty()) null else clicked_suggsetion_type,
                type = AppScreens.ProductDetail.screenName
            )
        } else {
            updateQuantity(
                it,
                qty,
                true,
                itemAdded = itemAdded,
                type = AppScreens.ProductDetail.screenName
            )
        }

        reload = true

    }
    // The "srp" check comes first, so a value holding both markers logs only the search event.
    if (clickedOnPage.contains("srp")) {
        firebaseEventUseCase.logFirebaseEvent("Search_subs_added", "")
    } else if (clickedOnPage.contains("pdp")) {
        firebaseEventUseCase.logFirebaseEvent("Pdpage_subadded", "")
    }
}
