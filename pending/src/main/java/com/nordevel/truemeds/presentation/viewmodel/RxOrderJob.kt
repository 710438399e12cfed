/*
 * Suspends while getRxForOrder runs for the given order id.
 */
package com.nordevel.truemeds.presentation.viewmodel

internal suspend fun OrderStatusViewModel.rxOrderJob(orderId: Long) {
    getRxForOrder(orderId)
}
