/*
 * Starts a reorder from the stored getAllPatientsOrderDetailsResponse. It clears earlier added
 * medicines, builds the reorder data, copies the order's address and first patient into
 * SharedPrefManager, and then posts one event that picks the next screen. Medicines take
 * precedence over prescriptions. Search is the fallback both when neither applies and when any
 * step inside the try throws.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.google.gson.JsonArray
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.Constants

internal suspend fun ReorderViewModel.reOrderAllClicked() {

    // These two steps run outside the try, so an exception from them reaches the caller instead of
    // leading to search.
    Constants.clearAddedMeds(repository.localDataSource.appDao)
    notAddedFromReorder = JsonArray()

    try {
        val objOrderDetails = getAllPatientsOrderDetailsResponse

        val checkMedicineAdded = checkMedicineAdded(objOrderDetails)
        val checkRxAdded = checkRxAdded(objOrderDetails)

        // A missing key or a non-boolean value both give false rather than ending the reorder.
        val isReOrder: Boolean = try {
            objOrderDetails.has("isReOrder") && objOrderDetails.getBoolean("isReOrder")
        } catch (_: Exception) {
            false
        }

        // This has already run by the time the fields below are read, so a later failure that ends
        // in search does not undo it.
        createReorderDataAndProceed(objOrderDetails, isReOrder)

        // The reorder flag is set before the address and patient fields are read; the outer catch
        // clears it again if any of those lookups throw.
        SharedPrefManager.getInstance().setIsReOder(true)
        val address: String? = objOrderDetails.getString("addressDetails")
        val addressId: String? = objOrderDetails.getString("selectedAddressId")
        // Only the first entry of patientsDetails is read; an empty array throws and ends in the
        // catch.
        val patientId: String? =
            objOrderDetails.getJSONArray("patientsDetails").getJSONObject(0).getString("patientId")
        val patientName: String? =
            objOrderDetails.getJSONArray("patientsDetails").getJSONObject(0).getString("patientName")
        val relationName: String? =
            objOrderDetails.getJSONArray("patientsDetails").getJSONObject(0)
                .getString("relationName")
        // Non-numeric ids throw, and the outer catch then sends the user to search.
        SharedPrefManager.getInstance().addressId = addressId!!.toInt()
        SharedPrefManager.getInstance().address = address
        SharedPrefManager.getInstance().patientId = patientId!!.toInt()
        SharedPrefManager.getInstance().patientName = patientName

        // Both checks were computed at the top; when both are true, only the reorder event is
        // posted.
        if (checkMedicineAdded) {
            if (objOrderDetails.has("edd")) {
                // Without an edd key, eddForReorder keeps its earlier value.
                eddForReorder = objOrderDetails.getString("edd")
            }
            eventReorder.postValue(Event(SharedPrefManager.getInstance().reorderDesignVariant))
        } else if (checkRxAdded) {

            // Image paths are collected only on the prescription path.
            imagesForReorder = getImagesPath(objOrderDetails)
            eventLaunchPrescription.postValue(Event(Any()))

        } else {
            eventLaunchSearch.postValue(Event(Any()))
        }


    } catch (_: Exception) {
        // Clears the reorder flag set above, since the reorder did not complete.
        SharedPrefManager.getInstance().setIsReOder(false)
        eventLaunchSearch.postValue(Event(Any()))
    }
}
