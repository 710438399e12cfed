/*
 * Passes the order id unchanged to autoSelectPatient.
 */
package com.nordevel.truemeds.presentation.viewmodel

fun PrescriptionViewModel.selectPatientAfterAddressInfo(orderId: Long) {
    autoSelectPatient(orderId)
}
