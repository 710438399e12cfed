/*
 * Returns localDbUseCase's checkAlreadyAddedSubsAsOrg result for productCode unchanged.
 */
package com.nordevel.truemeds.presentation.viewmodel

suspend fun SearchViewModel.checkAlreadyAddedSubsAsOrgInDb(productCode: String): Boolean {
    return localDbUseCase.checkAlreadyAddedSubsAsOrg(productCode)
}
