/*
 * Asks localDbUseCase whether the given substitute is already stored for this original product.
 */
package com.nordevel.truemeds.presentation.viewmodel

internal suspend fun BaseViewModel.`checkAlreadyAddedAsSubs`(
    orgProductCode: String,
    subsProductCode: String
): Boolean {
    return localDbUseCase.checkAlreadyAddedAsSubs(orgProductCode,subsProductCode,false)
}
