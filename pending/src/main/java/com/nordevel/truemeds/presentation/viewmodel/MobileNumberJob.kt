/*
 * Passes the order id and fromOrderStatus flag unchanged to setMobileNumber.
 */
package com.nordevel.truemeds.presentation.viewmodel

internal suspend fun OrderStatusViewModel.mobileNumberJob(orderId: Long, fromOrderStatus: Boolean) {
    setMobileNumber(orderId, fromOrderStatus)
}
