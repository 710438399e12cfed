/*
 * Popup dialog callback whose close and action buttons both produce no effect when tapped.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

class CartActivityUploadPrescriptionCallback : PopUpDialogCallback {
    override fun onCloseButtonClicked() {
        // No Action needed
    }

    override fun onActionButtonClicked() {
        // No Action needed
    }
}
