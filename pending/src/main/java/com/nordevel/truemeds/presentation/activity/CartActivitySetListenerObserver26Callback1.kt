/*
 * Pop-up dialog callback for CartActivity where both the action button and the close button finish
 * the activity.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

internal class CartActivitySetListenerObserver26Callback1(private val activity: CartActivity) :
    PopUpDialogCallback {
    override fun onActionButtonClicked() {
        activity.finish()
    }

    override fun onCloseButtonClicked() {
        activity.finish()
    }
}
