/*
 * Flags a refresh when the count differs from the suggestion's quantity, then updates the
 * substitute card's stepper.
 */
package com.nordevel.truemeds.presentation.bottomsheet.similarCompareBS

/**
 * Handles update Subs Card Stepper Quantity
 */
internal fun SimilarCompareCommonBS.updateSubsCardStepper(count: Int) {
    // A null suggestion compares unequal, so it always triggers a refresh.
    val isSubsAddedToCart = ogProductInfoModel.suggestion?.qty == count
    if (!isSubsAddedToCart) {
        viewModel?.setRefresh(true)
    }
    // Checks productInfoModelSubs, not the model compared above.
    if (productInfoModelSubs.suggestion != null) {
        binding.subsCard.updateSubsStepperQuantity(count)
    } else {
        binding.subsCard.updateOrgStepperQuantity(count)
    }
}
