/*
 * Handles a tap on the cashback card by opening the wallet transaction view and sending the wallet
 * reward transactions request, but only when returns are not allowed and the dto has a header.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.salt.callbacks.CashbackCalls
import com.nordevel.truemeds.data.model.orderflow.BillDetailResponse
import com.nordevel.truemeds.presentation.utils.CommonFunc

class CashbackClickCallback(
    private val activity: NonActiveOrderStatusActivity,
    private val dto: BillDetailResponse.ResponseData.OrderStatusCashbackDto
) : CashbackCalls {
    override fun onCashbackClicked() {
        // Quick repeated taps return here, before any other check.
        if (!CommonFunc.isSingleClickParam()) return
        if (activity.viewModel.isReturnAllowed) return
        if (!dto.header.isNullOrEmpty()) {
            activity.openWalletTransaction(true)
            activity.viewModel.sendTmWalletRewardTransactions()
        }
    }

}
