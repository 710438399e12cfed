/*
 * Dismisses the coupon error dialog read from a shared Ref.ObjectRef, which may still hold null,
 * then tells the view model to finish the coupon activity; action and close buttons act
 * identically.
 */
package com.nordevel.truemeds.presentation.activity

import androidx.fragment.app.DialogFragment
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback
import kotlin.jvm.internal.Ref

class CouponErrorCallback(
    private val dialog: Ref.ObjectRef<DialogFragment?>,
    private val activity: BaseActivity
) : PopUpDialogCallback {
    override fun onActionButtonClicked() {
        dialog.element?.dismiss()
        activity.baseViewModel?.setEventFinishCouponActivity(true)

    }

    override fun onCloseButtonClicked() {
        dialog.element?.dismiss()
        activity.baseViewModel?.setEventFinishCouponActivity(true)

    }
}
