/*
 * Builds an item-added analytics event for one cart row and hands it to the adapter's view model.
 * The substitute-based model is used only when the row's product carries a switch-back code and
 * the customer accepted the substitute. run reads the row from the adapter's items by position, so
 * position must index a current item when it runs.
 */
package com.nordevel.truemeds.presentation.adapter

import com.nordevel.truemeds.data.model.doctordetails.PropertyReferenceFactory
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.model.CartMedicineModel
import com.nordevel.truemeds.presentation.model.ProductInfoModel

/**
 * Sends the item-added analytics event after the quantity of a cart item is decreased.
 */
internal class CartItemMinusAddedEventAction(
    private val position: Int,
    private val cartAdapter: CartAdapter,
    private val item: ProductInfoModel,
    private val cartMedicine: CartMedicineModel,
    private val qty: Int
) {
    suspend fun run() {
        val addedInfo = MxItemAdded().apply {
            // Reported position is one-based, so row 0 is sent as 1.
            resultPosition = (position + 1)
            pageSection = "main"
            clickedOnPage = if (PropertyReferenceFactory.isCurrentScreen(cartAdapter, "SUMMARY")) "order_summary" else "cart"
        }

        // The substitute check uses the adapter's live row at position, while the model sent comes
        // from cartMedicine.
        val qtyToBeAdded = cartAdapter.items[position].orgInfoModel?.product
        // True only when the product, its switch-back code and cxAcceptedSubs are all present and
        // the flag is true; any null gives false.
        val isSubsAdded = qtyToBeAdded?.switchBackProductCode?.let { switchBackProductCode ->
            qtyToBeAdded.cxAcceptedSubs
        } == true

        val addedQty = cartAdapter.viewmodel.getAddedQtyOfAddedMedicine(item.product?.productCode ?: "")
        // The screen label here is derived the same way as clickedOnPage, and qty is the caller's
        // value beside the view model's added quantity.
        cartAdapter.viewmodel.sendItemAddedEvent(
            if (isSubsAdded) {
                cartAdapter.viewmodel.createAnalyticalInfoModelInCaseOfSubs(cartMedicine.orgInfoModel)
            } else {
                cartMedicine.orgInfoModel
            },
            null,
            null,
            addedInfo,
            isSubsAdded,
            null,
            null,
            null,
            null,
            if (PropertyReferenceFactory.isCurrentScreen(cartAdapter, "SUMMARY")) "order_summary" else "cart",
            qty,
            addedQty
        )
    }
}
