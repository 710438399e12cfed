/*
 * Fetches patient medicine lists, setting the shimmer flag true before the request and false after
 * it.
 */
package com.nordevel.truemeds.presentation.viewmodel

class MyMedicineShimmerJob(
    private val model: HomeViewModel
) {
    suspend fun run() {
        model.showMyMedicineShimmerState.postValue(true)
        model.callPatientListMedicineListApi()
        model.showMyMedicineShimmerState.postValue(false)
    }
}
