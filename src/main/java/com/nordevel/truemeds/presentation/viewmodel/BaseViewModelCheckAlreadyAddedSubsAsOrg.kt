/*
 * Asks localDbUseCase whether this product is already stored as an original.
 */
package com.nordevel.truemeds.presentation.viewmodel

internal suspend fun BaseViewModel.`checkAlreadyAddedSubsAsOrg`(productCode: String): Boolean {
    return localDbUseCase.checkAlreadyAddedSubsAsOrg(productCode)
}
