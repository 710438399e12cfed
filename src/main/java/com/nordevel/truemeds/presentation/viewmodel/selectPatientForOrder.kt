/*
 * Delegates to autoSelectPatient for the given order id.
 */
package com.nordevel.truemeds.presentation.viewmodel

fun CartViewModel.selectPatientForOrder(orderId: Long) {
    autoSelectPatient(orderId)
}
