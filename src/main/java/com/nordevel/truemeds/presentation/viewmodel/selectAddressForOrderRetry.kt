/*
 * This retry entry point does exactly what selectAddressForOrder does: it calls autoSelectAddress.
 */
package com.nordevel.truemeds.presentation.viewmodel

fun CartViewModel.selectAddressForOrderRetry(customerId: String, orderId: Long) {
    autoSelectAddress(customerId, orderId)
}
