package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.productlistanddetails.SubsQtyUpdate
import com.nordevel.truemeds.domain.enums.AppScreens
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.model.ProductInfoModel

//plus button click for cart item
suspend fun ProductDetailViewModel.cartItemPlus(qty: Int) {
    val itemAdded  = MxItemAdded()
    itemAdded.clickedOnPage = "pdp"
    itemAdded.sectionIndex = suggestion_term_clicked_position+1
    itemAdded.pageSection = "tray"
    itemAdded.sectionHeading = null

    // Row alternates by position: clicked position 0 gives index 1 and row 1, position 1 gives
    // index 2 and row 2.
    itemAdded.sectionRow = if((suggestion_term_clicked_position+1)%2 == 0) 2 else 1
    // This replaces the null set a few lines above.
    itemAdded.sectionHeading=crossSellingSectionHeader
    // The counter is posted before the null check, so it changes even when no product is loaded.
    _subsCount.postValue(SubsQtyUpdate(qty, false))
    val productInfo = productDetailLiveData.value as ProductInfoModel?
    if (productInfo != null) {
        // A quantity of 1 adds the item with quantity 1; higher quantities update the existing
        // entry.
        if (qty == 1) {
            addToCart(
                productInfo, true,
                1, itemAdded,
                source = term_searched,
                origin = AppScreens.ProductDetail.screenName
            )
        } else {
            val sceenName = AppScreens.ProductDetail.screenName
            updateQuantity(productInfo, qty, true, itemAdded,origin = sceenName)
        }
        fetchETAData(productInfo, isTypeSubs = true)
    }
}
