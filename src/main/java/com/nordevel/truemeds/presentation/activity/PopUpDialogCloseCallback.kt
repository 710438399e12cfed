/*
 * The action button dismisses whatever dialog the shared reference holds at click time, if any;
 * the close button does nothing.
 */
package com.nordevel.truemeds.presentation.activity

import androidx.fragment.app.DialogFragment
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback
import kotlin.jvm.internal.Ref

class PopUpDialogCloseCallback(
    private val dialogFailed: Ref.ObjectRef<DialogFragment?>,
) : PopUpDialogCallback {
    override fun onCloseButtonClicked() {
    }

    override fun onActionButtonClicked() {
        dialogFailed.element?.dismiss()
    }
}
