/*
 * Sets the card's main quantity, requesting a refresh when it is null or differs from the stored
 * quantity.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet

private fun OrgSubsCommonBottomSheet.updateOrgStepperQuantity(it: Int) {
    if (ogProductInfoModel.product.qty == null || ogProductInfoModel.product.qty != it) {
        viewModel.setRefresh(true)
    }
    binding.productCard.setOrgQty(it)
}
