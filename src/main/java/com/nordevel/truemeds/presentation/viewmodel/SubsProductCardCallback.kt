/*
 * Adapts product-card events to ProductDetailViewModel. Product and suggestion clicks post an
 * Event that wraps the product code with a true flag to launchPDPageForSub. The substitute,
 * switch-back and remove callbacks only log their product code.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.callbacks.FullWidthProductCardCallback
import com.nordevel.truemeds.data.model.search.ProductOrgSubsModel
import com.nordevel.truemeds.presentation.utils.mlogD
import com.nordevel.truemeds.presentation.viewmodel.events.Event

class SubsProductCardCallback(private val viewModel: ProductDetailViewModel) :
    FullWidthProductCardCallback {

    override fun productClick(productCode: String) {
        mlogD(this,"launchPDPage 2","CLICKKKK")
        val value = viewModel.sbsBottomSheet.value
        // postValue lets the click be reported from any thread, and the Event wrapper lets
        // observers treat each click as a single occurrence.
        viewModel.launchPDPageForSub.postValue(
            Event(
                ProductOrgSubsModel(
                    productCode, true
                )
            )
        )
    }

    /**
     * Only logs, and the view model is not touched.
     */
    override fun substituteCheck(productCode: String) {
        mlogD(this,"qwerty","fwpc substituteCheck : $productCode")
    }

    override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {
        mlogD(this,"qwerty","fwpc switchBackOrg : $productCode")
    }

    override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {
        mlogD(this,"qwerty","fwpc removeButtonClick : $productCode")
    }

    /**
     * Posts the same Event as productClick, without the log line.
     */
    override fun suggestionClick(productCode: String) {
        viewModel.launchPDPageForSub.postValue(
            Event(
                ProductOrgSubsModel(
                    productCode, true
                )
            )
        )
    }
}
