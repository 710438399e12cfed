package com.nordevel.truemeds.presentation.viewmodel

/*Check if the prod is already added as substitute product of org*/
internal suspend fun ProductDetailViewModel.checkAlreadyAddedAsSubsInDb(
    orgProductCode: String,
    subsProductCode: String
): Boolean {
    // The false flag is passed through to the local lookup unchanged; returns whether the pair is
    // already stored.
    return localDbUseCase.checkAlreadyAddedAsSubs(orgProductCode, subsProductCode, false)

}
