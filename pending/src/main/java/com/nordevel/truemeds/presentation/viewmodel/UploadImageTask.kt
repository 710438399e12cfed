/*
 * Uploads one prescription image and, when the response carries an image URL, updates the view
 * model's stored order id, image reload, URL list, success message and rewards. The id argument
 * chooses the payload before the request is sent.
 */
package com.nordevel.truemeds.presentation.viewmodel

import android.util.Base64

import androidx.work.impl.a_2

import com.nordevel.truemeds.data.model.doctordetails.PrefShortcuts
import com.nordevel.truemeds.data.model.prescription.ImageUploadRequest
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.events.Event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class UploadImageTask(
    private val viewModel: PrescriptionViewModel,
    private val uploadedPrescriptionId: Int,
    private val byteArray: ByteArray,
    private val prevOrderId: Long
) {
    suspend fun execute(scope: CoroutineScope) {
        val request =
            ImageUploadRequest(a_2.g(System.currentTimeMillis(), "IMG"))
        // -1 means no image data or id to attach; the request is still sent
        if (uploadedPrescriptionId != -1) {
            // Zero attaches the raw bytes as a JPEG data URI. Any other id references an existing
            // image instead.
            when (uploadedPrescriptionId) {
                // NO_WRAP keeps line breaks out of the Base64 text inside the URI.
                0 -> request.image =
                    "data:image/jpeg;base64," + Base64.encodeToString(byteArray, Base64.NO_WRAP)

                else -> {
                    request.imageId = uploadedPrescriptionId.toString()
                    // A value of -1 means there is no previous order, so the field stays unset.
                    if (prevOrderId != -1L) request.prevOrderId = prevOrderId.toString()
                }
            }
            // This stays null unless a positive incomplete order id is stored.
            request.orderId =
                if (SharedPrefManager.getInstance().incompleteOrderId > 0) PrefShortcuts.incompleteOrderIdText() else null
        }

        // Awaiting right after async makes this act like a direct suspending call in the given
        // scope.
        val response = scope.async { UploadImageResponse(viewModel, request).execute() }.await()
        // The loading flag is cleared whether or not the upload succeeded.
        viewModel._isLoading.postValue(false)
        // The rest runs only when the response, its data and its image URL are all non-null.
        response?.responseData?.imageUrl?.let { imageUrl ->
            SharedPrefManager.getInstance().incompleteOrderId = response.responseData.orderId
            viewModel.getPrescriptionImages(
                SharedPrefManager.getInstance().incompleteOrderId,
                null,
                true
            )
            viewModel.list.add(imageUrl)
            viewModel.prescriptionList.postValue(viewModel.list)
            viewModel.showMessageForPrescription.postValue(
                Event(
                    MESSAGES.UPLOAD_PRESCRIPTION_SUCCESSFULLY
                )
            )
            // This reads the id that was just stored from the response.
            if (SharedPrefManager.getInstance().incompleteOrderId > 0) {
                viewModel.calculateTmRewardsRx(false, "prescription_activity")
            }
        }
    }
}
