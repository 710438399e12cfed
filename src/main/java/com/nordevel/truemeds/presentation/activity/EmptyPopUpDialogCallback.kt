/*
 * Implements the pop-up dialog callback with both button handlers doing nothing.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

class EmptyPopUpDialogCallback : PopUpDialogCallback {
    override fun onCloseButtonClicked() {
    }

    override fun onActionButtonClicked() {
    }
}
