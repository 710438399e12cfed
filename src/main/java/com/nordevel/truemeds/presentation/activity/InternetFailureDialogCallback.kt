/*
 * Backs the internet-failure pop-up: its action button hides the keyboard and closes the search
 * screen, and closing does nothing.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

class InternetFailureDialogCallback(private val activity: SearchSuggestionActivity2) : PopUpDialogCallback {

    override fun onActionButtonClicked() {
        activity.hideKeyboard()
        activity.finish()
    }

    override fun onCloseButtonClicked() {
    }

    override fun onDismissOutside() {
        super.onDismissOutside()
    }

}
