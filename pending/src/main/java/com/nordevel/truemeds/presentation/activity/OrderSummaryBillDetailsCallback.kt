/*
 * Answers bill-details card events on the order summary screen. Tapping the estimated payable
 * shows its tooltip in a cancellable pop-up. Tapping the footer shows the loader and fetches the
 * price-lock modal. Line-item taps go to a shared handler along with these bill details.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.salt.callbacks.BillDetailsV2Callback
import com.nordevel.salt.models.BillDetailsModel
import com.nordevel.salt.views.cards.LineItemEnum
import com.nordevel.salt.views.dialog.PopUpDialogInfo
import com.nordevel.truemeds.presentation.utils.handleLineItemClick

class OrderSummaryBillDetailsCallback(
    private val activity: OrderSummaryActivity,
    private val billDetails: BillDetailsModel,
) : BillDetailsV2Callback {
    override fun estimatedPayableClick() {
        // Nothing is shown when the bill details carry no tooltip.
        billDetails.estimatedPayableTooltip?.let {
            PopUpDialogInfo(it).apply { isCancelable = true }.also { dialog ->
                if (!dialog.isVisible && !dialog.isAdded) dialog.show(
                    activity.supportFragmentManager,
                    ""
                )
            }
        }
    }

    override fun footerClick() {
        activity.viewModel.loaderValue.postValue(true)
        activity.viewModel.fetchPriceLockModal()
    }

    override fun itemClick(
        position: Int,
        lineItemCallback: LineItemEnum,
    ) = handleLineItemClick(lineItemCallback, activity, billDetails)
}
