package com.nordevel.truemeds.presentation.viewmodel

/**
 * Same call as fetchAddressListForAutoSelect; toLong() throws on non-numeric customerId.
 */
suspend fun PrescriptionViewModel.fetchAddressListForCustomer(customerId: String) =
    userUseCase.getAllAddresses(mxInternalErrorOccurred, customerId.toLong())
