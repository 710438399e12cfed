/*
 * Sends one image upload request for the current customer and logged-in user through the view
 * model's order flow use case, and returns its nullable response.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.doctordetails.PrefShortcuts
import com.nordevel.truemeds.data.model.orderflow.SaveRxImageForCustomerIdResponse
import com.nordevel.truemeds.data.model.prescription.ImageUploadRequest
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

class UploadImageResponse(
    private val viewModel: PrescriptionViewModel,
    private val request: ImageUploadRequest
) {
    /**
     * A variant id from shared preferences is passed only when the variant flag is positive,
     * otherwise null. The last two arguments are always null.
     */
    suspend fun execute(): SaveRxImageForCustomerIdResponse? {
        return viewModel.orderFlowUseCase.uploadImage(
            viewModel.mxInternalErrorOccurred,
            PrefShortcuts.customerId(),
            SharedPrefManager.getInstance().loggedInUserId,
            request,
            if (PrefShortcuts.variantFlag() > 0L) SharedPrefManager.getInstance().algoSpecificVariantId else null,
            null,
            null
        )
    }
}
