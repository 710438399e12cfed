package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.productlistanddetails.SubsQtyUpdate
import com.nordevel.truemeds.domain.enums.AppScreens
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.model.ProductInfoModel

internal suspend fun ProductDetailViewModel.cartItemMinus(
    qty: Int,
    item: ProductInfoModel,
    itemAdded: MxItemAdded?
) {
    // Zero means the last unit went away, so the item is removed from the cart rather than set to
    // quantity zero.
    if (qty == 0) {
        // The delete event is sent only when the page was opened as "pdp".
        if (clickedOnPage == "pdp") {
            sendPdPageDeleteEvent(item.suggestion?.productCode, item.suggestion?.skuName)
        }
        _subsCount.postValue(SubsQtyUpdate(qty, false))
        removeItemFromCart(item, true, screenName = "pdp")
    } else {
        _subsCount.postValue(SubsQtyUpdate(qty, false))
        updateQuantity(
            item,
            qty,
            true,
            itemAdded = itemAdded,
            type = AppScreens.ProductDetail.screenName
        )
    }
    // Set on both branches so the detail data is refreshed after any change.
    reload = true
}
