/*
 * Sends a product card's new quantity to updateQuantity, then refreshes ETA data. The substitution
 * flag comes from orgInfoModel, not productInfo. Unlike the plus handler, this function never
 * calls addToCart.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.domain.enums.AppScreens
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import kotlin.jvm.internal.Ref

suspend fun productCardCartItemMinus(viewModel: ProductDetailViewModel,productInfo: ProductInfoModel, qty: Int, orgInfoModel: ProductInfoModel, itemAdded: Ref.ObjectRef<MxItemAdded>) {
    viewModel.updateQuantity(
        productInfo = productInfo,
        qty = qty,
        isSubs = orgInfoModel.isSubsSelected,
        mxItemAdded = itemAdded.element,
        clickedOnPage = AppScreens.ProductDetail.screenName
    )
    viewModel.fetchETAData(productInfo)
}
