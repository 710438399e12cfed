/*
 * Confirms an order from the order summary screen when the user answers yes to a delete dialog.
 * Both branches check the shared consent flag on ApplicationClass.instance. If it is unset, a
 * terms toast is shown and the activity focuses a view. Otherwise the activity's view model places
 * the order.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.salt.views.Toast
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.ApplicationClass
import com.nordevel.truemeds.data.callback.DeleteCallback

class UnavailableProductRemoveCallback(
    private val type: String,
    private val activity: OrderSummaryActivity
) : DeleteCallback {
    override fun yesClick() {
        // Only this exact type calls confirmOrder with no argument; every other type passes false.
        if (type == "os_place_order_flow") {
            if (!ApplicationClass.instance.isConsentChecked) {
                Toast().showCustomToastMessage(
                    activity, activity.getString(R.string.toast_set_order_summary_terms_condition)
                )
                activity.focusOnView()
            } else {
                activity.viewModel.confirmOrder()
            }
        } else {
            if (!ApplicationClass.instance.isConsentChecked) {
                Toast().showCustomToastMessage(
                    activity, activity.getString(R.string.toast_set_order_summary_terms_condition)
                )
                activity.focusOnView()
            } else {
                activity.viewModel.confirmOrder(false)
            }
        }
    }
}
