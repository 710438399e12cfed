/*
 * Posts the new original quantity, then adds the product stored in orgProductForSubs to the cart
 * with the analytics event and search term, and refreshes its ETA data.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.productlistanddetails.OrgQtyUpdate
import com.nordevel.truemeds.domain.enums.AppScreens
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded

private suspend fun ProductDetailViewModel.increaseCartItem(
    qty: Int,
    itemAdded: MxItemAdded?
) {
    _orgCount.postValue(OrgQtyUpdate(qty, false))
    // Without a stored product, only the quantity is posted.
    val item = orgProductForSubs ?: return
    addToCart(
        productInfo = item,
        true,
        qty = qty,
        mxItemAdded = itemAdded,
        termSearched = term_searched,
        screenName = AppScreens.ProductDetail.screenName
    )
    fetchETAData(item)
}
