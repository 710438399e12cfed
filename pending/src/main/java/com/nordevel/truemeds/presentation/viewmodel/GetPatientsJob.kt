/*
 * Fetches patient details for the incomplete order id and logged-in user id, both read from
 * SharedPrefManager.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

private suspend fun CartViewModel.getPatientsJob() {
    getPatientDetailsV2(SharedPrefManager.getInstance().incompleteOrderId, SharedPrefManager.getInstance().loggedInUserId)
}
