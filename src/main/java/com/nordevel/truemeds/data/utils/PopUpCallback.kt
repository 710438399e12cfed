package com.nordevel.truemeds.data.utils

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

/**
 * A popup callback that only cares about the primary (action) button; closing does nothing.
 */
interface PopUpCallback : PopUpDialogCallback {
    fun onPrimaryButtonClick()

    override fun onActionButtonClicked() = onPrimaryButtonClick()

    override fun onCloseButtonClicked() {}
}
