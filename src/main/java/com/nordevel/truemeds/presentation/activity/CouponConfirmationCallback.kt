/*
 * Dismisses the coupon success dialog held in a shared Ref.ObjectRef and tells the view model to
 * finish the coupon activity; both buttons act the same, and a null reference only skips the
 * dismiss.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.salt.callbacks.PopUpDialogCallback
import com.nordevel.salt.views.dialog.CouponConfirmationDialog
import kotlin.jvm.internal.Ref

class CouponConfirmationCallback(
    private val couponSuccessPopup: Ref.ObjectRef<CouponConfirmationDialog>,
    private val activity: BaseActivity
) : PopUpDialogCallback {
    override fun onActionButtonClicked() {
        couponSuccessPopup.element?.dismiss()
        activity.baseViewModel?.setEventFinishCouponActivity(true)

    }

    override fun onCloseButtonClicked() {
        couponSuccessPopup.element?.dismiss()
        activity.baseViewModel?.setEventFinishCouponActivity(true)

    }
}
