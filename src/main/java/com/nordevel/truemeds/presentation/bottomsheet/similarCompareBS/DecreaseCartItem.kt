package com.nordevel.truemeds.presentation.bottomsheet.similarCompareBS

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Updates the cart when the stepper is decremented: changes the count, or removes the item at zero,
 * then refreshes the stepper on Main.
 */
internal suspend fun SimilarCompareCommonBS.decreaseCartItem(qty: Int) {
    val viewModel = viewModel ?: return
    // A nonzero count updates the quantity by product code; zero removes the whole item instead.
    if (qty != 0) {
        ogProductInfoModel.suggestion?.productCode?.let { skuCode ->
            viewModel.updateCartMedicineCount(skuCode, qty)
        }
    } else {
        // Removal is skipped when the suggestion has no product code.
        if (ogProductInfoModel.suggestion?.productCode != null) {
            viewModel.removeItemFromCart(ogProductInfoModel, true)
        }
    }
    viewModel.isRefresh = true
    // The stepper is view state, so it is touched only on Main.
    withContext(Dispatchers.Main) {
        updateStepperDisplay(qty)
    }
}
