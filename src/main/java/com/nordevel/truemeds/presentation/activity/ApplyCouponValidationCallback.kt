/*
 * Dismisses the dialog held in a shared object reference when the action button is pressed. The
 * close button does nothing.
 */
package com.nordevel.truemeds.presentation.activity

import androidx.fragment.app.DialogFragment
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback
import kotlin.jvm.internal.Ref

class ApplyCouponValidationCallback(private val dialogValidations: Ref.ObjectRef<DialogFragment>) :
    PopUpDialogCallback {
    override fun onActionButtonClicked() {
        // The ?. call skips the dismissal while the reference holds no dialog.
        dialogValidations.element?.dismiss()
    }

    override fun onCloseButtonClicked() {}
}
