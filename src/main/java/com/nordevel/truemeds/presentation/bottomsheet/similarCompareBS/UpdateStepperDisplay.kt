package com.nordevel.truemeds.presentation.bottomsheet.similarCompareBS

/**
 * Shows the quantity on the substitute stepper when a suggestion exists, else on the similar card stepper.
 * Does nothing while the binding is not yet set.
 */
internal fun SimilarCompareCommonBS.updateStepperDisplay(qty: Int) {
    // The binding may not be set yet, or the sheet is being shown before the view exists; reading
    // it then throws, so the update is dropped.
    val binding = try {
        this.binding
    } catch (e: UninitializedPropertyAccessException) {
        return
    }
    // A suggestion selects the substitute stepper.
    if (ogProductInfoModel.suggestion != null) {
        binding.subsCard.updateSubsStepperQuantity(qty)
    } else {
        binding.subsCard.updateOrgStepperQuantity(qty)
    }
}
