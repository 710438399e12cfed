/*
 * Both button callbacks do nothing, for pop-ups that need no response to either button.
 */
package com.nordevel.truemeds.presentation.fragment

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

class HomeFragmentEmptyPopUpCallback : PopUpDialogCallback {
    override fun onActionButtonClicked() {
    }

    override fun onCloseButtonClicked() {
    }
}
