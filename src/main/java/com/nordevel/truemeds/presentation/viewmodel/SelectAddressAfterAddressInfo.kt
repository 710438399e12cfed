/*
 * Passes the customer and order ids unchanged to autoSelectAddress.
 */
package com.nordevel.truemeds.presentation.viewmodel

fun PrescriptionViewModel.selectAddressAfterAddressInfo(customerId: String, orderId: Long) {
    autoSelectAddress(customerId, orderId)
}
