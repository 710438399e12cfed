/*
 * Dismisses the dialog held in a shared reference on either button click; the reference is read at
 * click time, so it can be filled after construction.
 */
package com.nordevel.truemeds.presentation.bottomsheet.similarCompareBS

import androidx.fragment.app.DialogFragment

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

import kotlin.jvm.internal.Ref

class CouponErrorDialogCallback(private val dialog: Ref.ObjectRef<DialogFragment>) : PopUpDialogCallback {
    override fun onActionButtonClicked() {
        dialog.element?.dismiss()
    }

    override fun onCloseButtonClicked() {
        dialog.element?.dismiss()
    }

}
