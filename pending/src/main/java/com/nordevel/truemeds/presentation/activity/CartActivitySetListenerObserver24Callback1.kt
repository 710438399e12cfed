/*
 * Pop-up dialog callback for CartActivity where the action button does nothing and closing the
 * dialog finishes the activity.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

internal class CartActivitySetListenerObserver24Callback1(private val activity: CartActivity) :
    PopUpDialogCallback {
    override fun onActionButtonClicked() {
    }

    override fun onCloseButtonClicked() {
        activity.finish()
    }
}
