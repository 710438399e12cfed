/*
 * Forwards product-card actions to CartViewModel by posting Event-wrapped values to its LiveData;
 * substitute and switch-back actions do nothing.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.callbacks.FullWidthProductCardCallback
import com.nordevel.truemeds.presentation.viewmodel.events.Event

class ReplaceNChooseProductCallback constructor(private val cartViewModel: CartViewModel): FullWidthProductCardCallback {

    override fun productClick(productCode: String) {
        // productCode is ignored; the page opens for selectedProductInfoReplace.
        cartViewModel.launchPDPageForSub.postValue(Event(cartViewModel.selectedProductInfoReplace))
    }

    override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {
        // The replacement is requested before the close event is posted.
        cartViewModel.replaceSingleMedicine(productCode)
        cartViewModel.closeReplaceBottomSheet.postValue(Event(true))
    }

    override fun substituteCheck(productCode: String) {
        // no impl yet
    }

    override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {
        // no impl yet
    }

}
