package com.nordevel.truemeds.presentation.bottomsheet.productdetail

import androidx.lifecycle.Observer
import com.nordevel.truemeds.presentation.model.ProductInfoModel

internal object OrgSubsInfoLoader {

    fun OrgSubsBottomSheet.observeProductInfo() {

        // Observed with the sheet as lifecycle owner, so updates stop arriving once the sheet
        // is destroyed; a retry replaces the sheet's earlier observer.
        viewModel.getProductInfoModel().removeObservers(this)
        viewModel.getProductInfoModel()
            .observe(this, Observer { model: ProductInfoModel? ->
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
