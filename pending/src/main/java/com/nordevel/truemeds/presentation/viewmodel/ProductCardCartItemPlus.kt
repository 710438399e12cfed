/*
 * Handles a plus tap on a product card in the product page's "customers also bought" tray. It
 * builds a tray analytics event, then either changes the quantity or adds the item, and finally
 * refreshes ETA data.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.domain.enums.AppScreens
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.model.ProductInfoModel

suspend fun productCardCartItemPlus(sectionIndex: Int, qty: Int, viewModel: ProductDetailViewModel, productInfo: ProductInfoModel, orgInfoModel: ProductInfoModel) {
    val itemAdded = MxItemAdded()
    itemAdded.clickedOnPage = "pdp"
    // sectionIndex is zero-based and is stored one-based, so index 0 is logged as position 1.
    itemAdded.sectionIndex = sectionIndex + 1
    itemAdded.pageSection = "tray"
    itemAdded.sectionHeading = "customers_also_brought"
    // Two-row tray: even one-based positions sit in row 2, odd ones in row 1
    itemAdded.sectionRow = if ((sectionIndex + 1) % 2 == 0) 2 else 1
    // A qty of exactly 1 takes the addToCart path. Every other value goes through updateQuantity.
    if(qty!=1) viewModel.updateQuantity(productInfo, qty, orgInfoModel.isSubsSelected, mxItemAdded = itemAdded , clickedOnPage = AppScreens.ProductDetail.screenName)
    else {
        viewModel.addToCart(productInfo, orgInfoModel.isSubsSelected, qty, mxItemAdded = itemAdded , termSearched = viewModel.term_searched, screenName = AppScreens.ProductDetail.screenName)
        viewModel.preapareDataForDoubleStack()
    }
    // ETA data is refreshed after either branch. Only this path passes addMrp = true.
    viewModel.fetchETAData(productInfo,addMrp = true)
}
