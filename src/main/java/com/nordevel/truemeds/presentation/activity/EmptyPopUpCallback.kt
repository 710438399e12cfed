/*
 * Pop-up callback that ignores both the action button and the close button.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

class EmptyPopUpCallback : PopUpDialogCallback {
    override fun onActionButtonClicked() {}
    override fun onCloseButtonClicked() {}
}
