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
        // Bill details may not have loaded yet; a tap before then does nothing.
        if (null != activity.viewModel.billDetails.value) {
            val billDetailsModelV2: BillDetailsModel? = activity.viewModel.billDetails.value
            val estimatedPayableTooltip = billDetailsModelV2?.estimatedPayableTooltip
            // No dialog opens when the bill carries no tooltip text.
            if (null != estimatedPayableTooltip) {
                val fragmentActivity: FragmentActivity = activity
                val popUpDialogInfo = PopUpDialogInfo(estimatedPayableTooltip)
                popUpDialogInfo.isCancelable = true
                // The dialog is created just above, so these checks pass every time; repeated taps
                // are not deduplicated here.
                if (!popUpDialogInfo.isVisible && !popUpDialogInfo.isAdded) {
                    popUpDialogInfo.show(fragmentActivity.supportFragmentManager, "")
                }
            }
        }
    }

    override fun footerClick() {}

    override fun itemClick(position: Int, lineItemCallback: LineItemEnum) {
        if (null != activity.viewModel.billDetails.value) {
            // The non-null check above makes this assertion hold unless the value changes between
            // the two reads.
            handleLineItemClick(
                lineItemCallback, activity,
                activity.viewModel.billDetails.value!!
            )
        }
    }
}
