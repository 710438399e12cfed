/*
 * Applies a quantity decrease on the product page: posts the new count, then either updates the
 * cart quantity or, at zero, removes the item, flagging a reload either way.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.productlistanddetails.OrgQtyUpdate
import com.nordevel.truemeds.domain.enums.AppScreens
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import kotlin.jvm.internal.Ref

internal suspend fun ProductDetailViewModel.updateCartItemMinus(
    qty: Int,
    product: ProductInfoModel,
    itemAdded: Ref.ObjectRef<MxItemAdded?>
) {
    if (qty != 0) {
        _orgCount.postValue(OrgQtyUpdate(qty, false))
        updateQuantity(
            product,
            qty,
            false,
            itemAdded.element,
            clickedOnPage = AppScreens.ProductDetail.screenName
        )
        isReload = true
    } else {
        _orgCount.postValue(OrgQtyUpdate(qty, false))
        removeItemFromCart(product, false, null, "pdp")
        // Reads the ViewModel's clickedOnPage property, not the argument passed above, and the
        // delete event fires only when it is "pdp".
        if (clickedOnPage == "pdp") {
            sendPdPageDeleteEvent(product.product.productCode, product.product.skuName)
        }

        isReload = true
    }
}
