/*
 * Pop-up callback whose action button requests at most one consent bottom sheet from the home view
 * model; closing does nothing.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback
import com.nordevel.truemeds.presentation.model.BottomSheetType

class HomePageAcceptPopUpCallback1(private val activity : HomePageActivity): PopUpDialogCallback {
    override fun onActionButtonClicked() {
        // Privacy policy is checked first: with both unaccepted only its sheet is requested, and
        // with both accepted nothing happens.
        if (!activity.viewModel.acceptedPP) {
            activity.viewModel.resetPreviousAndShowThisBottomSheet(
                BottomSheetType.PRIVACY_POLICY, "Privacy policy  updated!"
            )
        } else if (!activity.viewModel.acceptedTnC) {
            activity.viewModel.resetPreviousAndShowThisBottomSheet(
                BottomSheetType.TERMS_AND_CONDITION
            )
        }

    }

    override fun onCloseButtonClicked() {}
}
