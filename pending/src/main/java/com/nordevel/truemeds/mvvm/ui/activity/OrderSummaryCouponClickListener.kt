/*
 * When the coupon dialog's button is pressed, dismisses it and republishes the view model's coupon
 * list; coupon processing and bill recalculation happen only for one specific message.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import android.content.DialogInterface

class OrderSummaryCouponClickListener(private val orderSummaryActivity: OrderSummaryActivity,private val message: String) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        p0?.dismiss()
        // This is an exact string match, so any other message text skips both calls below and only
        // republishes the list.
        if(message == "Discount will be applied post processing this order.") {
            orderSummaryActivity.viewModel.processCouponCode()
            orderSummaryActivity.viewModel.calculateBillDetails(false)
        }
        orderSummaryActivity.viewModel.mutableCouponCodeLiveDataOrderSummary.value = orderSummaryActivity.viewModel.totalCouponDataList
    }
}
