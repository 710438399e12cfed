/*
 * Passes the order id and fromOrderStatus flag unchanged to fetchOrderStatusDetail.
 */
package com.nordevel.truemeds.presentation.viewmodel

internal suspend fun OrderStatusViewModel.fetchOrderStatusJob(orderId: Long, fromOrderStatus: Boolean) {
    fetchOrderStatusDetail(orderId, fromOrderStatus)
}
