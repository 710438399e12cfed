/*
 * Builds an MxItemAdded analytics record with fixed page and section values, then passes it with
 * the given cart item to orderFlowUseCase.addMedicineToCart.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.repository.datasource.local.entity.CartMedicine
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded

suspend fun CartViewModel.addTopDealsProductToCart(orgCartItem: CartMedicine) {
    val mxItemAdded = MxItemAdded()
    mxItemAdded.clickedOnPage = "order_summary"
    mxItemAdded.sectionIndex = 1
    mxItemAdded.pageSection = "tray"
    mxItemAdded.sectionHeading = "reorder_cross_selling"
    mxItemAdded.sectionRow = 0
    // The null and false arguments are fixed, so only the item and the analytics record differ
    // between calls.
    orderFlowUseCase.addMedicineToCart(
        orgCartItem,
        null,
        false,
        mxItemAdded
    )
}
