/*
 * Two BillDetailsV2Callback implementations send taps on the bill details card to an order-status
 * screen: one serves NonActiveOrderStatusActivity and the other serves OrderStatusActivity. Each
 * reads the billDetails value from the activity's view model at the moment of the tap, and while
 * that value is null every tap does nothing. An estimated-payable tap opens a cancelable
 * PopUpDialogInfo that shows the bill's tooltip. A line-item tap passes the bill to
 * handleLineItemClick, and a footer tap is ignored.
 */
package com.nordevel.truemeds.presentation.activity

import androidx.fragment.app.FragmentActivity
import com.nordevel.salt.callbacks.BillDetailsV2Callback
import com.nordevel.salt.models.BillDetailsModel
import com.nordevel.salt.views.cards.LineItemEnum
import com.nordevel.salt.views.dialog.PopUpDialogInfo
import com.nordevel.truemeds.presentation.utils.handleLineItemClick

class BillDetailsCallback(private val activity: NonActiveOrderStatusActivity) :
    BillDetailsV2Callback {
    override fun estimatedPayableClick() {
        if (null != activity.viewModel.billDetails.value) {
            val billDetailsModelV2: BillDetailsModel? = activity.viewModel.billDetails.value
            val estimatedPayableTooltip = billDetailsModelV2?.estimatedPayableTooltip
            // A bill without an estimated-payable tooltip opens no dialog.
            if (null != estimatedPayableTooltip) {
                val fragmentActivity: FragmentActivity = activity
                val popUpDialogInfo = PopUpDialogInfo(estimatedPayableTooltip)
                popUpDialogInfo.isCancelable = true
                if (!popUpDialogInfo.isVisible && !popUpDialogInfo.isAdded) {
                    popUpDialogInfo.show(fragmentActivity.supportFragmentManager, "")
                }
            }
        }
    }

    override fun footerClick() {}

    /**
     * The tapped line item's type goes to handleLineItemClick with the activity and the current
     * bill, and the position argument is not passed on.
     */
    override fun itemClick(position: Int, lineItemCallback: LineItemEnum) {
        if (null != activity.viewModel.billDetails.value) {
            handleLineItemClick(
                lineItemCallback, activity,
                activity.viewModel.billDetails.value!!
            )
        }
    }
}

class OrderStatusBillDetailsCallback(private val activity: OrderStatusActivity) : BillDetailsV2Callback {
    override fun footerClick() {}

    override fun itemClick(position: Int, lineItemCallback: LineItemEnum) {
        if (activity.viewModel.billDetails.value != null) {
            handleLineItemClick(
                lineItemCallback,
                activity,
                activity.viewModel.billDetails.value!!
            )
        }
    }

    override fun estimatedPayableClick() {
        if (activity.viewModel.billDetails.value != null) {
            activity.viewModel.billDetails.value?.estimatedPayableTooltip?.let {
                // Every tap builds a new dialog, which is shown from the activity's own fragment
                // manager.
                PopUpDialogInfo(it).apply {
                    this.isCancelable = true
                    if (this.isVisible || this.isAdded) {
                        return@apply
                    } else this.show(
                        activity.supportFragmentManager,
                        ""
                    )
                }
            }
        }
    }
}
