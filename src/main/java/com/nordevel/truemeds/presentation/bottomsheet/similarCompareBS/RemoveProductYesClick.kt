package com.nordevel.truemeds.presentation.bottomsheet.similarCompareBS

/**
 * "Yes" on the delete confirmation: clear the similar card stepper, if the binding is set.
 */
internal fun SimilarCompareCommonBS.removeProductYesClick() {
    // If the binding is not set, the click does nothing rather than throwing.
    val binding = try {
        this.binding
    } catch (e: UninitializedPropertyAccessException) {
        return
    }
    binding.subsCard.updateOrgStepperQuantity(0)
}
