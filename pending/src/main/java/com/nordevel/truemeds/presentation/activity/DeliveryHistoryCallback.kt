/*
 * Handles the view action in the delivery history accordion by starting the return-URL request for
 * the activity's order. When the current bill has no cashback, the request starts at once.
 * Otherwise a ReturnOrderBottomSheet opens first, and the request runs only through the confirm
 * callback it is given.
 */
package com.nordevel.truemeds.presentation.activity

import androidx.fragment.app.DialogFragment
import com.nordevel.salt.callbacks.DeliveryHistoryAccordionCallback
import com.nordevel.truemeds.presentation.bottomsheet.ReturnOrderBottomSheet

class DeliveryHistoryCallback(private val activity: NonActiveOrderStatusActivity) :
    DeliveryHistoryAccordionCallback {

    companion object {

        fun generateReturnUrl(activity: NonActiveOrderStatusActivity) {
            activity.viewModel.generateReturnUrlApiCall(activity.orderId)
        }
    }

    override fun viewClickCallback() {
        val billdetailsModel = activity.viewModel.billDetails.value
        // isNullOrEmpty also holds when the bill model itself is null, so a missing bill skips the
        // sheet and starts the request directly.
        if (billdetailsModel?.cashback.isNullOrEmpty()) {
            activity.viewModel.generateReturnUrlApiCall(activity.orderId)
        } else {
            openBottomSheet { generateReturnUrl(activity) }
        }
    }

    private fun openBottomSheet(onReturnConfirmed: () -> Unit) {
        val fragment: DialogFragment =
            ReturnOrderBottomSheet(onReturnConfirmed)
        fragment.isCancelable = true
        fragment.show(activity.supportFragmentManager, "Return Order")
    }
}
