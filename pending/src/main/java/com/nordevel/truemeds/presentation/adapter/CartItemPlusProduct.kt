/*
 * Reports a quantity increase on a cart product as an item-added analytics event. It marks the
 * event as a substitute when the row carries a switch-back product code and the substitute was
 * accepted. In that case the view model builds a substitute-specific info model and sends it in
 * place of the row's own model, together with the page, quantity and already-added quantity.
 */
package com.nordevel.truemeds.presentation.adapter

import com.nordevel.truemeds.data.model.doctordetails.PropertyReferenceFactory
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.model.CartMedicineModel
import com.nordevel.truemeds.presentation.model.ProductInfoModel

import kotlin.jvm.internal.Ref

private suspend fun cartItemPlusProduct(
    position: Int,
    cartAdapter: CartAdapter,
    product: ProductInfoModel,
    cartProduct: Ref.ObjectRef<CartMedicineModel>,
    qty: Int
) {
    val productAddControlInfo = MxItemAdded()
    productAddControlInfo.resultPosition = (position + 1)
    productAddControlInfo.pageSection = "main"
    productAddControlInfo.clickedOnPage =
        if (PropertyReferenceFactory.matchesScreen(cartAdapter, "SUMMARY")) "order_summary" else "cart"
    // Reads the row directly from cartAdapter.items, so position must be a valid index or this
    // throws.
    val oldQtyAddedFromSuggestion =
        cartAdapter.items[position].orgInfoModel?.product?.switchBackProductCode
    // Both conditions must hold: a non-null switch-back code, and cxAcceptedSubs exactly true,
    // with null counting as false.
    val isSubsAdded = oldQtyAddedFromSuggestion != null && cartAdapter.items[position].orgInfoModel?.product?.cxAcceptedSubs == true
    val global_addedQty =
        cartAdapter.viewmodel.getAddedQtyOfAddedMedicine(product.product?.productCode.orEmpty())
    // Only when a substitute is flagged is the info model rebuilt through the view model;
    // otherwise the row's model goes out unchanged.
    val orgInfoModelQuestionMarkDotAsSubs= if (isSubsAdded)
        cartAdapter.viewmodel.createAnalyticalInfoModelInCaseOfSubs(cartProduct.element.orgInfoModel)
    else cartProduct.element.orgInfoModel
    cartAdapter.viewmodel.sendItemAddedEvent(
        orgInfoModelQuestionMarkDotAsSubs,
        null,
        null,
        productAddControlInfo,
        isSubsAdded,
        null,
        null,
        null,
        null,
        if (PropertyReferenceFactory.matchesScreen(cartAdapter, "SUMMARY")) "order_summary" else "cart",
        qty,
        global_addedQty
    )
}
