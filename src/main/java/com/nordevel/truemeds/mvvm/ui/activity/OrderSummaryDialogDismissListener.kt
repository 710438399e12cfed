/*
 * On click, dismisses the dialog, then processes the coupon code and recalculates bill details
 * with true, in that order.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import android.app.Dialog
import android.view.View

class OrderSummaryDialogDismissListener(private val orderSummaryActivity: OrderSummaryActivity,private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        orderSummaryActivity.viewModel.processCouponCode()
        orderSummaryActivity.viewModel.calculateBillDetails(true)
    }

}
