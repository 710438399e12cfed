/*
 * Delegates straight to autoSelectAddress for the given customer and order.
 */
package com.nordevel.truemeds.presentation.viewmodel

fun CartViewModel.selectAddressForOrder(customerId: String, orderId: Long) {
    autoSelectAddress(customerId, orderId)
}
