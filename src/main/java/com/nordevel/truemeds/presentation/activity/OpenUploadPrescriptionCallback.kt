/*
 * Implements the pop-up dialog callback with empty action and close handlers, so neither button
 * click does any work here.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

class OpenUploadPrescriptionCallback : PopUpDialogCallback {
    override fun onActionButtonClicked() {}

    override fun onCloseButtonClicked() {}
}
