/*
 * Pop-up dialog callback that ignores both buttons, so neither press has any effect.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

internal class CartActivitySetListenerObserver28Callback1 : PopUpDialogCallback {
    override fun onActionButtonClicked() {
    }

    override fun onCloseButtonClicked() {
    }
}
