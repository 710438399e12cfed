/*
 * Gives both view models the same address lookup: the customer id is parsed to Long, then passed
 * to userUseCase.getAllAddresses.
 */
package com.nordevel.truemeds.presentation.viewmodel

suspend fun CartViewModel.fetchAddressListForCustomer(customerId: String) = userUseCase.getAllAddresses(mxInternalErrorOccurred,customerId.toLong())

suspend fun PrescriptionViewModel.fetchAddressListForCustomer(customerId: String) =
    userUseCase.getAllAddresses(mxInternalErrorOccurred, customerId.toLong())
