/*
 * Fetches all patients of the logged-in user, with the use case flag set to true.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

suspend fun PrescriptionViewModel.fetchPatientListForAddressInfo() =
    userUseCase.getAllPatients(
        mxInternalErrorOccurred,
        true,
        SharedPrefManager.getInstance().loggedInUserId.toLong()
    )
