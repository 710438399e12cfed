/*
 * Reports action and close taps; onDismissOutside has an empty default body, so overriding it is
 * optional.
 */
package com.nordevel.truemeds.presentation.callbacks

interface PopUpDialogCallback {
    fun onActionButtonClicked()
    fun onCloseButtonClicked()
    fun onDismissOutside(){

    }
}
