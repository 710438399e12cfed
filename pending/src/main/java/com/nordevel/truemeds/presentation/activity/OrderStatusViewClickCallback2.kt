/*
 * Refreshes reminders through getReminderData after a bottom sheet closes, but only once the view
 * model holds a patient id.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.data.callback.BottomSheetCloseCallback

class OrderStatusViewClickCallback2(private val activity: OrderStatusActivity) :
    BottomSheetCloseCallback {
    override fun closed() {
        activity.viewModel.patientId.value?.let {
            activity.viewModel.getReminderData(it)
        }
    }

}
