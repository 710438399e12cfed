/*
 * Builds an upload request for a picked prescription file, sends it on the IO dispatcher, then
 * updates loading, prescription and message state from the response. Each request is named with a
 * PDF or IMG prefix plus the current time in milliseconds. Its payload is either the picked bytes
 * as a base64 data URI or the id of an earlier upload. On success the returned order id is saved
 * in SharedPrefManager before getPrescriptionImages reads it back.
 */
package com.nordevel.truemeds.presentation.viewmodel

import android.util.Base64
import com.nordevel.truemeds.data.model.doctordetails.PropertyReferenceFactory
import com.nordevel.truemeds.data.model.prescription.ImageUploadRequest
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.data.utils.MessageConstant
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.mlogD
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun CartViewModel.uploadImageAndPublish(
    viewModelScope: CoroutineScope,
    galleryPickedFileType: String,
    pickedFileTypeExtension: String?,
    uploadedPrescriptionId: Int,
    byteArray: ByteArray?,
    prevOrderId: Long,
    isFromCamera: Boolean,
    isFromSummary: Boolean
) {
    // A "pdf" type in any letter case takes this branch and sets apiType to 5; every other type is
    // sent as an image.
    val imgReq: ImageUploadRequest = if (galleryPickedFileType.equals("pdf", ignoreCase = true)) {
        apiType = 5
        val pdf = ImageUploadRequest("PDF" + System.currentTimeMillis() + "." + (pickedFileTypeExtension ?: "pdf"))
        // With -1 the request keeps only its file name, with no payload, image id or order id.
        if (uploadedPrescriptionId != -1) {
            // 0 sends the picked bytes; any other id refers to an already uploaded image
            if (uploadedPrescriptionId == 0) {
                pdf.image = "data:application/pdf;base64," + Base64.encodeToString(byteArray, Base64.NO_WRAP)
            } else {
                pdf.imageId = uploadedPrescriptionId.toString()
                // A prevOrderId of -1 means none, so the field stays unset.
                if (prevOrderId != -1L) pdf.prevOrderId = prevOrderId.toString()
            }
            // The order id is attached only when a positive incomplete order id is stored; a
            // stored 0 sends null.
            pdf.orderId = if (SharedPrefManager.getInstance().incompleteOrderId > 0) {
                PropertyReferenceFactory.getOrderIdValue()
            } else null
        }
        pdf
    } else {
        // Camera captures always use jpeg; a gallery pick with no extension also falls back to it,
        // giving "data:image/jpeg;base64,".
        val ext = if (isFromCamera) "jpeg" else pickedFileTypeExtension ?: "jpeg"
        val img = ImageUploadRequest("IMG" + System.currentTimeMillis() + "." + ext)
        if (uploadedPrescriptionId != -1) {
            if (uploadedPrescriptionId == 0) {
                img.image = "data:image/$ext;base64," + Base64.encodeToString(byteArray, Base64.NO_WRAP)
            } else {
                img.imageId = uploadedPrescriptionId.toString()
                if (prevOrderId != -1L) img.prevOrderId = prevOrderId.toString()
            }
            img.orderId = if (SharedPrefManager.getInstance().incompleteOrderId > 0) {
                PropertyReferenceFactory.getOrderIdValue()
            } else null
        }
        img
    }

    // Awaiting straight away suspends this function until the upload finishes.
    val resp = viewModelScope.async(Dispatchers.IO) {
        orderFlowUseCase.uploadImage(
            mxInternalErrorOccurred, PropertyReferenceFactory.getUploadKey(), SharedPrefManager.getInstance().loggedInUserId,
            imgReq, if (PropertyReferenceFactory.getVariantFlag() > 0) SharedPrefManager.getInstance().algoSpecificVariantId else null,
            if (galleryPickedFileType.equals("pdf", ignoreCase = true)) "pdf" else "image",
            pickedFileTypeExtension
        )
    }.await()

    viewModelScope.mlogD("TAG", "uploadImage: = $resp")
    // Loading is cleared on every path, failures included.
    _isLoading.postValue(false)

    if (resp != null && resp.isSuccessful) {
        // A successful response without an image URL returns here, so not even the success flag is
        // posted.
        val imageUrl = resp.responseData?.imageUrl ?: return
        _isImageUploadedSuccessfully.postValue(true)
        SharedPrefManager.getInstance().incompleteOrderId = resp.responseData!!.orderId
        viewModelScope.mlogD("TAG", "uploadImage: order id " + resp.responseData!!.orderId + " share "
                + SharedPrefManager.getInstance().incompleteOrderId)
        fetchCartDetails(false, if (isFromSummary) "SUMMARY" else "CART")
        getPrescriptionImages(SharedPrefManager.getInstance().incompleteOrderId)
        list.add(imageUrl)
        prescriptionList.postValue(list)
        showMessage.postValue(Event(MessageConstant(MESSAGES.UPLOAD_PRESCRIPTION_SUCCESSFULLY)))
    } else resp?.message?.takeIf { it.isNotEmpty() }?.also {
        _showErrorMessageOfSaveRx.postValue(resp?.message ?: "")
    }
}
