/*
 * On bottom sheet close, reloads reminder data for the view model's current patient id, and skips
 * the reload while that id is null.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.data.callback.BottomSheetCloseCallback

class OrderStatusViewClickCallback1(private val activity : OrderStatusActivity) : BottomSheetCloseCallback {
    override fun closed() {
        activity.viewModel.patientId.value?.let {
            activity.viewModel.getReminderData(it)
        }    }

}
