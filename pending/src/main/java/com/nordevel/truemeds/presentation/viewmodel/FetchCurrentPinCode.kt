/*
 * Passes the pin code from PropertyReferenceFactory to fetchPinCode, with update and
 * isLocallySelected both false.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.doctordetails.PropertyReferenceFactory

suspend fun HomeViewModel.fetchCurrentPinCode() {
    val pin = PropertyReferenceFactory.getPinCode()
    fetchPinCode(pin, update = false, isLocallySelected = false)
}
