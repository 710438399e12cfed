/*
 * Sends a patient edit through the repository and turns the result into a SavePatientResponse
 * whose isSuccess flag records the outcome. A successful HTTP response returns its body flagged
 * true, or null if there is no body. An unsuccessful HTTP response has its error body parsed as
 * JSON and flagged false, and its HTTP code and message are written into the passed-in error
 * event, which is then sent through SdkEventUseCase. A repository Failure is parsed the same way
 * and flagged false, but no event is sent.
 */
package com.nordevel.truemeds.domain.usecase

import com.google.gson.Gson
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.user.SavePatientResponse
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.model.PatientDetails
import com.nordevel.truemeds.domain.repository.UserDataRepository
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import javax.inject.Inject

class EditPatientUseCase @Inject constructor(
    private val userDataRepository: UserDataRepository,
    private val sdkEventUseCase: SdkEventUseCase,
) {
    suspend fun editPatient(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        patientDetails: PatientDetails,
        customerId: Long,
        patientId: Long,

        ): SavePatientResponse? =
        when (val response = userDataRepository.editPatient(
            mxInternalErrorOccurred,
            patientDetails,
            customerId = customerId,
            patientId = patientId
        )) {

            is Resource.Success -> {
                // Handle success response
                if (response.value?.isSuccessful == true) {
                    // A missing body makes this null, so the flag is never set and null is
                    // returned.
                    val responseBody: SavePatientResponse? = response.value?.body()
                    responseBody?.isSuccess = true
                    responseBody

                } else {
                    // Handle error response
                    val responseBody: SavePatientResponse = Gson().fromJson(
                        response.value?.errorBody()?.string()?.takeIf { it.isNotBlank() } ?: "{}",
                        SavePatientResponse::class.java
                    )
                    // A blank or missing error body falls back to "{}", so Gson builds an object
                    // with default fields rather than null, which is why the flag is set without a
                    // null check.
                    responseBody.isSuccess = false
                    // This changes the caller's own error event object; any exception while
                    // filling or sending it is swallowed, so the parsed response is still
                    // returned.
                    try {
                        mxInternalErrorOccurred.errorCode = response.value?.code()
                        mxInternalErrorOccurred.errorStatement = responseBody.message
                        sdkEventUseCase.sendInternalErrorOccurred(mxInternalErrorOccurred)
                    } catch (e: java.lang.Exception) {
                    }
                    responseBody
                }
            }

            is Resource.Failure -> {

                // Same "{}" fallback as the unsuccessful branch, but no analytics event is sent
                // for this case.
                Gson().fromJson(
                    response.errorBody?.string()?.takeIf { it.isNotBlank() } ?: "{}",
                    SavePatientResponse::class.java
                )
                    .apply { isSuccess = false }
            }

        }


}
