package com.nordevel.truemeds.presentation.viewmodel

/**
 * customerId must be numeric, since toLong throws on any other string.
 */
suspend fun CartViewModel.fetchAddressListForCustomer(customerId: String) = userUseCase.getAllAddresses(mxInternalErrorOccurred,customerId.toLong())
