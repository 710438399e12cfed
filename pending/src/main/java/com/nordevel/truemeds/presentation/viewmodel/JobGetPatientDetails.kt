/*
 * Fetches patient details for the stored incomplete order and logged-in user, skipped while
 * activePage is "CART".
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

suspend fun CartViewModel.jobGetPatientDetails() {
    if (activePage != "CART") {
        getPatientDetailsV2(
            SharedPrefManager.getInstance().incompleteOrderId,
            SharedPrefManager.getInstance().loggedInUserId
        )
    }
}
