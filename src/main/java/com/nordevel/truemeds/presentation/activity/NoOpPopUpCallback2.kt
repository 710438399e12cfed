/*
 * Callback for a pop-up dialog that ignores both its action and close presses.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

class NoOpPopUpCallback2 : PopUpDialogCallback {
    override fun onActionButtonClicked() {}
    override fun onCloseButtonClicked() {}

}
