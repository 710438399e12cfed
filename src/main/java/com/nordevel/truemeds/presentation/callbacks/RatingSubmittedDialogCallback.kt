/*
 * Notifies the host when the dialog's close button is tapped.
 */
package com.nordevel.truemeds.presentation.callbacks

interface RatingSubmittedDialogCallback {

    fun onCloseButtonClicked()

}
