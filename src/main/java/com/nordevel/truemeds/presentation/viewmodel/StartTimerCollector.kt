/*
 * Collects countdown values. Each value marks the view model's coupon timer as running and passes
 * the prefix, a space and the formatted time to notify.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.utils.formatMillisInTime
import kotlinx.coroutines.flow.FlowCollector

class StartTimerCollector(
    private val viewModel: BaseViewModel,
    private val notify: (String) -> Unit,
    private val prefixText: String
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        viewModel.isCouponTimerRunning = true
        notify(prefixText.plus(" ").plus(value.formatMillisInTime()))
    }
}
