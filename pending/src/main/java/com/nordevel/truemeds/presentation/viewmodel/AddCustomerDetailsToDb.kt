/*
 * Extension on ManagePatientViewModel that hands a CustomerDetails record to localDbUseCase and
 * suspends until it returns.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.repository.datasource.local.entity.CustomerDetails

suspend fun ManagePatientViewModel.addCustomerDetailsToDb(customerDetails: CustomerDetails) {
    localDbUseCase.addCustomerDetails(customerDetails)
}
