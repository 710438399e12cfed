package com.nordevel.truemeds.presentation.bottomsheet.similarCompareBS

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes the row from the cart, refreshes the list, and resets the stepper to zero.
 */
internal suspend fun SimilarCompareCommonBS.deleteCartItem() {
    val viewModel = viewModel ?: return
    // Removal runs regardless of product code, unlike the zero path of decrementing.
    viewModel.removeItemFromCart(ogProductInfoModel, true)
    viewModel.isRefresh = true
    // The stepper reset is view work, so it runs on Main.
    withContext(Dispatchers.Main) {
        resetSimilarStepper()
    }
}
