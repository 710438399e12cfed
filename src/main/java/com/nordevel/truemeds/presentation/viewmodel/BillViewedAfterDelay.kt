/*
 * Sends eventOrderStatusViewed one second later, calling showCard only after the wait; if the
 * coroutine is cancelled during the delay, nothing is sent.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.orderflow.BillDetailResponse
import kotlinx.coroutines.delay

internal suspend fun OrderStatusViewModel.eventBillViewedAfterDelay(
    bill: BillDetailResponse?,
    showCard: () -> Boolean
) {
    delay(1000)
    eventOrderStatusViewed(bill, showCard())
}
