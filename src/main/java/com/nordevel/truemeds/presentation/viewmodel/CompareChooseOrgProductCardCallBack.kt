/*
 * Supplies a product card callback that ignores every card event.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.callbacks.FullWidthProductCardCallback

/**
 * Each override is empty, so switch-back, remove and substitute clicks have no effect.
 */
class CompareChooseOrgProductCardCallBack : FullWidthProductCardCallback {
    override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {
    }

    override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {
    }

    override fun substituteCheck(productCode: String) {
    }
}
