/*
 * Flags a refresh only when the count differs from the original product's stored quantity, then
 * always updates the original card's stepper.
 */
package com.nordevel.truemeds.presentation.bottomsheet.similarCompareBS

/**
 * Handles update Org Card Stepper Quantity
 */
internal fun SimilarCompareCommonBS.updateOrgCardStepper(count: Int) {
    val currentQuantity = ogProductInfoModel.product.qty
    if (currentQuantity != count) {
        viewModel?.setRefresh(true)
    }
    binding.orgCard.updateOrgStepperQuantity(count)
}
