/*
 * Sets the card's substitute quantity, requesting a refresh when it changes.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet

private fun OrgSubsCommonBottomSheet.updateOrgStepperSubQty(it: Int) {
    // A missing suggestion or a null quantity counts as a change.
    if (ogProductInfoModel.suggestion == null ||
        ogProductInfoModel.suggestion?.qty == null ||
        ogProductInfoModel.suggestion?.qty != it
    ) {
        viewModel.setRefresh(true)
    }
    binding.productCard.setSubQty(it)
}
