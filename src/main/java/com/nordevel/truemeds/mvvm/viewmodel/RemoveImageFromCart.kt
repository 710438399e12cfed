/*
 * Removes one prescription image from the current order through the repository, and the loading
 * flag is shown only while the request runs. On success it drops the matching entry from
 * prescriptionList, logs a Mixpanel event for the Cart page, republishes the list and stores its
 * size as the prescription count.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import kotlinx.coroutines.launch
import org.json.JSONObject

fun CartViewModel.removeImage(imageId: String) {
    viewModelScope.launch {
        showLoading.postValue(true)

        // The repository takes an array of ids, so the single id is wrapped in a one-element
        // JsonArray.
        val imageIds = JsonArray().apply { add(imageId) }

        val result = repository.removePrescription(
            orderId.toString(),
            SharedPrefManager.getInstance().getLoggedInUserId(), // userId
            imageIds
        )

        showLoading.postValue(false)

        when (result) {
            is Resource.Success -> {
                val currentList = prescriptionList.value!!
                // A result of -1 means no entry matched, and the list is left as it is.
                val indexToRemove = getImageIndexToRemove(currentList, imageId)

                if (indexToRemove != -1) {
                    currentList.removeAt(indexToRemove)
                }

                // ✅ Track event
                val jObject = JSONObject().apply {
                    put("clicked_on_page", "Cart")
                }
                AppController.getInstance().mixPanelEvent.sendMixPanelEvent("prescription_removed", jObject)

                // ✅ Update UI or state flow
                prescriptionList.value = currentList
                // Both branches give the list size; an empty list gives 0.
                SharedPrefManager.getInstance().prescriptionCount = if (currentList.isEmpty()) 0 else currentList.size
            }

            is Resource.Failure -> {
            }

            else -> {
                // Loading or null - ignore
            }
        }
    }
}
