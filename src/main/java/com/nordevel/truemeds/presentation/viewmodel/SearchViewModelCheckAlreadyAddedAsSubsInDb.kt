/*
 * Returns localDbUseCase's checkAlreadyAddedAsSubs result for both codes, with false as its third
 * argument.
 */
package com.nordevel.truemeds.presentation.viewmodel

suspend fun SearchViewModel.checkAlreadyAddedAsSubsInDb(orgProductCode: String, subsProductCode: String): Boolean {
    return localDbUseCase.checkAlreadyAddedAsSubs(orgProductCode, subsProductCode, false)
}
