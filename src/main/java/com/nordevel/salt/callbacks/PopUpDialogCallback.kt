/*
 * Two no-argument handlers, one for the action button and one for closing.
 */
package com.nordevel.salt.callbacks

interface PopUpDialogCallback {
    fun onActionButtonClicked()
    fun onCloseButtonClicked()
}
