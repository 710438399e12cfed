package com.nordevel.truemeds.presentation.bottomsheet.productdetail

import androidx.lifecycle.Observer
import com.nordevel.truemeds.presentation.model.ProductInfoModel

internal object OrgSubsInfoLoader {

    fun OrgSubsBottomSheet.observeProductInfo() {

        // Observed with the activity as lifecycle owner, so updates keep arriving for as long as
        // the activity lives, not just the sheet.
        viewModel.getProductInfoModel()
            .observe(requireActivity(), Observer { model: ProductInfoModel? ->
                onProductInfoChanged(this, model)
            })
    }

    fun onProductInfoChanged(
        sheet: OrgSubsBottomSheet,
        model: ProductInfoModel?,
    ) {

        if (model != null) {
            sheet.ogProductInfoModel = model
            sheet.setUpProductInfoData()
        } else {
            // A null model clears the bound data and shows the error state instead of keeping
            // stale product info.
            sheet.binding.orgModel = null
            sheet.binding.showError = true
        }
    }

}
