package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.productlistanddetails.SubsQtyUpdate
import com.nordevel.truemeds.domain.enums.AppScreens
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.model.ProductInfoModel

//minus button click for cart item
suspend fun ProductDetailViewModel.cartItemMinus(
    productInfo: ProductInfoModel,
    qty: Int,
    itemAdded: MxItemAdded
) {
    // A zero quantity resets the counter to 1 and makes no quantity update call; the true flag is
    // passed only on this path.
    if (qty == 0) {
        _subsCount.postValue(SubsQtyUpdate(1, true))
    } else {
        _subsCount.postValue(SubsQtyUpdate(qty, false))
        val sceenName = AppScreens.ProductDetail.screenName
        updateQuantity(productInfo, qty, true, itemAdded,origin = sceenName)
    }
    // ETA is refetched on both paths, including when qty is zero.
    fetchETAData(productInfo, isTypeSubs = true)

}
