/*
 * Applies a quantity increase on the product page: posts the new count, then adds the loaded
 * product to the cart when qty is 1 or otherwise updates its quantity.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.productlistanddetails.OrgQtyUpdate
import com.nordevel.truemeds.domain.enums.AppScreens
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import kotlin.jvm.internal.Ref

internal suspend fun ProductDetailViewModel.updateCartItemPlus(
    qty: Int,
    itemAdded: Ref.ObjectRef<MxItemAdded?>
) {
    val productInfoModel = productDetailLiveData.value
    // Posted before the null check, so without a loaded product only the count changes and
    // isReload is left as it was.
    _orgCount.postValue(OrgQtyUpdate(qty, false))
    productInfoModel?.let {
        // Only qty 1 passes the search suggestion fields, while qty 3, for example, goes to
        // updateQuantity instead.
        if (qty == 1) {
            addToCart(
                productInfoModel,
                false,
                qty,
                itemAdded.element,
                suggestion_term_clicked_position,
                suggestion_term_clicked,
                term_searched,
                clicked_suggsetion_type,
                screenName = AppScreens.ProductDetail.screenName
            )
        } else {
            updateQuantity(
                productInfoModel,
                qty,
                false,
                itemAdded.element,
                clickedOnPage = AppScreens.ProductDetail.screenName
            )
        }
        isReload = true
    }
}
