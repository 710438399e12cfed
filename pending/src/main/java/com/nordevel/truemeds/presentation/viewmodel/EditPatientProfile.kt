/*
 * Sends edited patient details through addPatientUseCase and turns the response into LiveData
 * posts: a 401 leads to the splash screen event, and any other status clears the loader and posts
 * a message event. On status 200 it also records the patient id, saves the new email in
 * SharedPrefManager and updates the local customer record.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.doctordetails.PropertyReferenceFactory
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.data.utils.MessageConstant
import com.nordevel.truemeds.domain.model.PatientDetails
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.events.Event

suspend fun ManagePatientViewModel.editPatientProfile(editDetails: PatientDetails) {

    // If this call returns null, the let block is skipped, so no event is posted and the loader is
    // left as it was.
    addPatientUseCase.updateProfileForFreshUser(
        mxInternalErrorOccurred,
        editDetails,
        PropertyReferenceFactory.parseLoggedInUserId("getLoggedInUserId(...)")
    )?.let { response ->
        when (response.statusCode) {
            // A 401 posts no message; it clears the loader and fires startSplashScreenEvent.
            401 -> {
                loaderValue.postValue(false)
                startSplashScreenEvent.postValue(Event(Unit))
            }

            else -> {

                // When the response's string form is empty, the generic EDIT_PATIENT_FAILED
                // message is shown without server text.
                if (response.toString().isNotEmpty()) {
                    loaderValue.postValue(false)

                    // Any status other than 200 counts as failure; for example, a 500 with a null
                    // message shows EDIT_PATIENT_FAILED with "Unknown error".
                    if (response.statusCode != 200)
                        showMessage.postValue(
                            Event(
                                MessageConstant(
                                    MESSAGES.EDIT_PATIENT_FAILED, response.message ?: "Unknown error"
                                )
                            )
                        )
                    else {
                        // Falls back to 0 when responseData or its patientId is null.
                        newlyCreatedPatientId = response.responseData?.patientId ?: 0
                        SharedPrefManager.getInstance().userEmail = editDetails.emailAddress
                        showMessage.postValue(Event(MessageConstant(MESSAGES.EDIT_PATIENT_SUCCESSFULLY)))
                        updateCustomerDetailsToDb(
                            editDetails,SharedPrefManager.getInstance().loggedInUserId.toLong()
                        )
                    }
                } else {
                    loaderValue.postValue(false)
                    showMessage.postValue(Event(MessageConstant(MESSAGES.EDIT_PATIENT_FAILED)))
                }
            }
        }

    }
}
