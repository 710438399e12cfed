/*
 * Sets the subs card stepper to count, requesting a refresh when there is no suggestion, or its
 * quantity is unset or differs.
 */
package com.nordevel.truemeds.presentation.bottomsheet.productdetail

private fun OrgSubsBottomSheet.refreshSubsCardStepper(count: Int) {
    if (ogProductInfoModel.suggestion != null) {
        if (ogProductInfoModel.suggestion?.qty == null || ogProductInfoModel.suggestion?.qty != count) {
            viewModel.setRefresh(true)
        }
    } else {
        viewModel.setRefresh(true)
    }

    binding.subsCard.updateOrgStepperQuantity(count)
}
