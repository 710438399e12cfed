/*
 * Sends the analytics event for an added suggested item. The event carries the one-based row
 * position, the section "main", and "order_summary" or "cart" depending on whether the adapter
 * matches the SUMMARY screen. It also includes the product's already-added quantity.
 */
package com.nordevel.truemeds.presentation.adapter

import com.nordevel.truemeds.data.model.doctordetails.PropertyReferenceFactory
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.model.CartMedicineModel
import com.nordevel.truemeds.presentation.model.ProductInfoModel

import kotlin.jvm.internal.Ref

private suspend fun cartItemPlusSuggestion(
    position: Int,
    cartAdapter: CartAdapter,
    product: ProductInfoModel,
    cartProduct: Ref.ObjectRef<CartMedicineModel>,
    qty: Int
) {
    val mxItemAdded = MxItemAdded()
    // One-based position: the first row (index 0) is reported as 1.
    mxItemAdded.resultPosition = (position + 1)
    mxItemAdded.pageSection = "main"
    mxItemAdded.clickedOnPage =
        if (PropertyReferenceFactory.matchesScreen(cartAdapter, "SUMMARY")) "order_summary" else "cart"
    // A null product code falls back to an empty string before the quantity lookup.
    val global_addedQty =
        cartAdapter.viewmodel.getAddedQtyOfAddedMedicine(product.product?.productCode.orEmpty())
    // The substitution flag is always true for suggestions, and the page name is computed again
    // here rather than reused from clickedOnPage.
    cartAdapter.viewmodel.sendItemAddedEvent(
        cartProduct.element.orgInfoModel,
        null,
        null,
        mxItemAdded,
        true,
        null,
        null,
        null,
        null,
        if (PropertyReferenceFactory.matchesScreen(cartAdapter, "SUMMARY")) "order_summary" else "cart",
        qty,
        global_addedQty
    )
}
