/*
 * Turns clicks on full-width product cards into navigation requests for ProductDetailViewModel,
 * posting each as a one-shot Event on launchPDPage. Product and suggestion clicks send the product
 * code together with a flag. The substitute, switch-back and remove callbacks only write a debug
 * log.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.callbacks.FullWidthProductCardCallback
import com.nordevel.truemeds.data.model.search.ProductOrgSubsModel
import com.nordevel.truemeds.presentation.utils.mlogD
import com.nordevel.truemeds.presentation.viewmodel.events.Event

class CompareChooseSubsProductCardCallBack(
    private val viewModel: ProductDetailViewModel
) : FullWidthProductCardCallback {

    override fun productClick(productCode: String) {
        mlogD(this, "launchPDPage 1", "CLICKKKK")
        val currentProduct = viewModel._productDetail.value

        // The flag is true only when the clicked code equals the current product's suggestion
        // code. A null detail or suggestion gives false: with current suggestion "A", a click on
        // "A" posts true and a click on "B" posts false.
        if (currentProduct != null && currentProduct.suggestion?.productCode == productCode) {
            viewModel.launchPDPage.postValue(
                Event(
                    ProductOrgSubsModel(
                        productCode,
                        true
                    )
                )
            )
        } else {
            viewModel.launchPDPage.postValue(
                Event(
                    ProductOrgSubsModel(
                        productCode,
                        false
                    )
                )
            )
        }
    }

    override fun substituteCheck(productCode: String) {
        mlogD(this, "qwerty", "fwpc substituteCheck : $productCode")
    }

    override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {
        mlogD(this, "qwerty", "fwpc switchBackOrg : $productCode")
    }

    override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {
        mlogD(this, "qwerty", "fwpc removeButtonClick : $productCode")
    }

    /**
     * Unlike productClick, this posts the flag true without checking the current product.
     */
    override fun suggestionClick(productCode: String) {
        viewModel.launchPDPage.postValue(
            Event(
                ProductOrgSubsModel(
                    productCode,
                    true
                )
            )
        )
    }

}
