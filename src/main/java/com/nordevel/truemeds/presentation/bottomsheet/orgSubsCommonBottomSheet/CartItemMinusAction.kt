/*
 * Lowers a subscription cart item's quantity. A nonzero quantity updates the count by product
 * code, and zero removes the item. Either way it then flags a refresh and redraws units.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OrgSubsCommonBottomSheet.cartItemMinusAction(qty : Int){
    // A zero quantity means the last unit was taken away, so the item is removed instead of
    // updated.
    if (qty != 0) {
            ogProductInfoModel.suggestion?.productCode?.let {
                viewModel.updateCartMedicineCount(it, qty)
            }
    } else {
        ogProductInfoModel.suggestion?.let {
            if (it.productCode != null)
                viewModel.removeItemFromCart(
                    productInfo = ogProductInfoModel,
                    isSubs = true
                )
        }
    }
    viewModel.setRefresh(true)
    // The view is redrawn on the main thread.
    withContext(Dispatchers.Main) {
        cartItemMinusRefresh(qty)
    }
}
