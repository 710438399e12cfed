/*
 * Lets a bottom sheet report three user actions to its host; the positive and change actions hand
 * back the sheet's nullable model.
 */
package com.nordevel.truemeds.presentation.callbacks

import com.nordevel.truemeds.data.model.home.BottomSheetDefaultModel

/**
 * On Bottom Sheet Click Listener
 */
interface PaymentPendingCallback {
    fun onPositiveActionClicked(model: BottomSheetDefaultModel?)
    fun onClosedActionClicked()
    fun onChangedActionClicked(model: BottomSheetDefaultModel?)
}
