/*
 * Pop-up callback that dismisses the dialog held in a shared reference when either button is
 * pressed.
 */
package com.nordevel.truemeds.presentation.activity

import androidx.fragment.app.DialogFragment

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

import kotlin.jvm.internal.Ref

class DialogDismissCallback(private val dialogFailed: Ref.ObjectRef<DialogFragment>) :
    PopUpDialogCallback {
    override fun onActionButtonClicked() {
        // Read at click time; a still-null element is skipped.
        dialogFailed.element?.dismiss()
    }

    override fun onCloseButtonClicked() {
        dialogFailed.element?.dismiss()
    }
}
