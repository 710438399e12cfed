/*
 * Requests patients for the logged-in user id, which is read from SharedPrefManager and parsed to
 * Long.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

suspend fun CartViewModel.fetchAllPatientsForLoggedInUser() = userUseCase.getAllPatients(mxInternalErrorOccurred, true, SharedPrefManager.getInstance().loggedInUserId.toLong())
