/*
 * Passes the order id and fromOrderStatus flag unchanged to setAddressDetailsData.
 */
package com.nordevel.truemeds.presentation.viewmodel

internal suspend fun OrderStatusViewModel.addressDetailsJob(orderId: Long, fromOrderStatus: Boolean) {
    setAddressDetailsData(orderId, fromOrderStatus)
}
