/*
 * Stores the lowered quantity, updates the cart through the view model, requests a refresh, then
 * redraws the card's unit text on the main thread.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cartItemMinusAction(sheet: OrgSubsCommonBottomSheet, qty: Int) {
    sheet.finalQtyOrg = qty
    // A quantity of zero removes the item instead of saving a zero count.
    if (qty == 0) {
        sheet.viewModel.removeItemFromCart(
            sheet.ogProductInfoModel,
            false
        )
    } else {
        sheet.viewModel.updateCartMedicineCount(
            sheet.ogProductInfoModel.product.productCode,
            qty
        )
    }

    sheet.viewModel.setRefresh(true)

    // Update the card's unit text on the main thread
    withContext(Dispatchers.Main) {
        cartItemMinusUnits(sheet, qty)
    }
}
