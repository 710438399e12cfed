/*
 * A popup dialog callback whose action and close handlers both do nothing when the dialog reports
 * a click.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

class `OrderSummaryResumeCallback`: PopUpDialogCallback{
    override fun onActionButtonClicked() {
        // Not required
    }

    override fun onCloseButtonClicked() {
        // Not required
    }
}
