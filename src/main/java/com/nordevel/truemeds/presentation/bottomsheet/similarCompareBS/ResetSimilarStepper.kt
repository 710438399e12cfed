package com.nordevel.truemeds.presentation.bottomsheet.similarCompareBS

/**
 * Clears the similar card stepper to zero, if the binding is set.
 */
internal fun SimilarCompareCommonBS.resetSimilarStepper() {
    // Reading an unset binding throws; returning early turns that into a no-op.
    val binding = try {
        this.binding
    } catch (e: UninitializedPropertyAccessException) {
        return
    }
    binding.subsCard.updateOrgStepperQuantity(0)
}
