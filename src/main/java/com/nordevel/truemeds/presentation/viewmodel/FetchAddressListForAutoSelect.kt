/*
 * Fetches a customer's addresses by numeric id for auto-selection.
 */
package com.nordevel.truemeds.presentation.viewmodel

suspend fun PrescriptionViewModel.fetchAddressListForAutoSelect(customerId: String) =
    userUseCase.getAllAddresses(mxInternalErrorOccurred, customerId.toLong())
