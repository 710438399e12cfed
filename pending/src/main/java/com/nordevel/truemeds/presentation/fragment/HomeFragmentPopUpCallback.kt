/*
 * Handles the two buttons of a PopUpDialog shown from HomeFragment. The action button opens
 * ReferAndEarnActivity and then dismisses the dialog. The close button only dismisses it. The
 * dialog is held in a Ref.ObjectRef, so it can be assigned after this callback is built; a null
 * element makes dismissal a no-op.
 */
package com.nordevel.truemeds.presentation.fragment

import android.content.Intent

import com.nordevel.truemeds.presentation.activity.ReferAndEarnActivity
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback
import com.nordevel.truemeds.presentation.dialog.PopUpDialog

import kotlin.jvm.internal.Ref

class HomeFragmentPopUpCallback(
    private val homeFragment: HomeFragment,
    private val dialog: Ref.ObjectRef<PopUpDialog>
) : PopUpDialogCallback {
    override fun onActionButtonClicked() {
        homeFragment.startActivity(Intent(homeFragment.context, ReferAndEarnActivity::class.java))
        dialog.element?.dismiss()
    }

    override fun onCloseButtonClicked() {
        dialog.element?.dismiss()
    }
}
