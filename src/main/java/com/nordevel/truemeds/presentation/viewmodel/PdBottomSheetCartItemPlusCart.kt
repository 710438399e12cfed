/*
 * Adds a product from the product detail bottom sheet. It posts qty to _orgCount, adds the item to
 * the cart, then refreshes ETA data.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.productlistanddetails.OrgQtyUpdate
import com.nordevel.truemeds.domain.enums.AppScreens
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import kotlin.jvm.internal.Ref

suspend fun pdBottomSheetCartItemPlusCart(viewModel: ProductDetailViewModel, qty: Int, productInfo: ProductInfoModel, itemAdded: Ref.ObjectRef<MxItemAdded>) {
    viewModel._orgCount.postValue(OrgQtyUpdate(qty, false))
    // isSubs is passed as false, so substitution is always off on this path.
    viewModel.addToCart(productInfo, false, qty, mxItemAdded = itemAdded.element, termSearched = viewModel.term_searched, screenName = AppScreens.ProductDetail.screenName)
    viewModel.fetchETAData(productInfo)
}
