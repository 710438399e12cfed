/*
 * Pop-up callback whose action and close buttons both do nothing when pressed.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

class NoOpPopUpCallback14 : PopUpDialogCallback {
    override fun onActionButtonClicked() {}
    override fun onCloseButtonClicked() {}
}
