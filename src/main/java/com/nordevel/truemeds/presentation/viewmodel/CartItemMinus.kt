/*
 * Handles a lowered quantity on the product detail screen. Both overloads post a SubsQtyUpdate to
 * _subsCount and, for a nonzero count, call updateQuantity with the ProductDetail screen name. At
 * zero, the first overload removes the item from the cart. The second instead posts a count of 1
 * with the flag true and leaves the cart alone.
 */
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
    // The delete event is sent only when clickedOnPage is "pdp", but the removal call always
    // passes "pdp".
    if (qty == 0) {
        if (clickedOnPage == "pdp") {
            sendPdPageDeleteEvent(item.suggestion?.productCode, item.suggestion?.skuName)
        }
        _subsCount.postValue(SubsQtyUpdate(qty, false))
        removeItemFromCart(item, true, clickedOnPage = "pdp")
    } else {
        _subsCount.postValue(SubsQtyUpdate(qty, false))
        updateQuantity(
            item,
            qty,
            true,
            mxItemAdded = itemAdded,
            clickedOnPage = AppScreens.ProductDetail.screenName
        )
    }
    isReload = true
}

//minus button click for cart item
suspend fun ProductDetailViewModel.cartItemMinus(
    productInfo: ProductInfoModel,
    qty: Int,
    itemAdded: MxItemAdded
) {
    if (qty == 0) {
        _subsCount.postValue(SubsQtyUpdate(1, true))
    } else {
        _subsCount.postValue(SubsQtyUpdate(qty, false))
        val sceenName = AppScreens.ProductDetail.screenName
        updateQuantity(productInfo, qty, true, itemAdded, clickedOnPage = sceenName)
    }
    // Runs for every qty, including zero, after any quantity update.
    fetchETAData(productInfo)

}
