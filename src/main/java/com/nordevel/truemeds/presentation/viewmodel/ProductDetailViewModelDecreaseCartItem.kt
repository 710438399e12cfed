/*
 * Posts the new original quantity and updates the cart item's quantity with the false flag, tagged
 * with the product detail screen. It then refreshes ETA data for the item.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.productlistanddetails.OrgQtyUpdate
import com.nordevel.truemeds.domain.enums.AppScreens
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.model.ProductInfoModel

private suspend fun ProductDetailViewModel.decreaseCartItem(
    qty: Int,
    item: ProductInfoModel,
    itemAdded: MxItemAdded?
) {
    _orgCount.postValue(OrgQtyUpdate(qty, false))
    updateQuantity(item, qty, false, itemAdded,
        clickedOnPage = AppScreens.ProductDetail.screenName)
    fetchETAData(item)
}
