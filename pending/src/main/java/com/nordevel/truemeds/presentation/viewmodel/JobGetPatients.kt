/*
 * Loads patients through getPatientsDataV2 unless activePage is "CART".
 */
package com.nordevel.truemeds.presentation.viewmodel

suspend fun CartViewModel.jobGetPatients() {
    if (activePage != "CART") {
        getPatientsDataV2()
    }
}
