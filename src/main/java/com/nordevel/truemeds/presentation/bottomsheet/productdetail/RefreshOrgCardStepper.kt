/*
 * Sets the org card stepper to count, requesting a refresh when the product quantity is unset or
 * differs.
 */
package com.nordevel.truemeds.presentation.bottomsheet.productdetail

private fun OrgSubsBottomSheet.refreshOrgCardStepper(count: Int) {
    if (ogProductInfoModel.product.qty == null || ogProductInfoModel.product.qty != count) {
        viewModel.setRefresh(true)
    }

    binding.orgCard.updateOrgStepperQuantity(count)
}
