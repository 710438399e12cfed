/*
 * Wraps two patient calls to UserDataRepository and turns each Resource result into a plain
 * nullable response for callers. Both methods are suspend functions, pass a new
 * MxInternalErrorOccurred with each request, and return null for Resource.Loading. A successful
 * delete of the patient stored in SharedPrefManager also resets that stored id.
 */
package com.nordevel.truemeds.domain.usecase

import com.google.gson.Gson
import com.nordevel.truemeds.data.model.home.ApiCoreResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.user.GetAllPatientResponse
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.repository.UserDataRepository
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import javax.inject.Inject

class ManagePatientUseCase @Inject constructor(
    private val localDbUseCase: LocalDbUseCase,
    private val userDataRepository: UserDataRepository
) {

    suspend fun deletePatient(
        patientId: String, customerId: Long
    ): ApiCoreResponse? {
        // Resource.Success only means a response arrived, so the HTTP status is checked separately
        // below; Loading drops through to the final return null.
        when (val mcqMaster =
            userDataRepository.deletePatient(MxInternalErrorOccurred(), patientId, customerId)) {
            is Resource.Success -> {
                if (mcqMaster.value?.isSuccessful == true) {
                    // The string comparison runs only when a patient is stored: with stored id 12,
                    // deleting "12" resets it to 0, while deleting "7" leaves 12.
                    if((SharedPrefManager.getInstance().getPatientId()) > 0){
                        if(patientId == SharedPrefManager.getInstance().getPatientId().toString()){
                            // Clear the stored patient when it is the one just deleted
                            SharedPrefManager.getInstance().setPatientId(0)
                        }
                    }
                    return mcqMaster.value.body()
                } else {
                    // A non-2xx reply's error body is parsed as an ApiCoreResponse, and success is
                    // forced to false so callers treat it as failed.
                    val apiCoreResponse: ApiCoreResponse? = Gson().fromJson(
                        mcqMaster.value?.errorBody()?.string(),
                        ApiCoreResponse::class.java
                    )
                    apiCoreResponse?.success = false
                    return apiCoreResponse
                }
            }

            is Resource.Failure -> {
                val apiCoreResponse: ApiCoreResponse? = Gson().fromJson(
                    mcqMaster.errorBody?.string(),
                    ApiCoreResponse::class.java
                )
                apiCoreResponse?.success = false
                return apiCoreResponse
            }

            Resource.Loading -> {

            }
        }
        return null
    }

    suspend fun getAllPatients(
        showMyself: Boolean, customerId: Long
    ): GetAllPatientResponse? {

        when (val patients = userDataRepository.getAllPatient(
            MxInternalErrorOccurred(),
            showMyself, customerId
        )) {
            is Resource.Success -> {
                // A 401 is returned as a stub response carrying only the code, so callers can tell
                // an auth rejection apart from the null returned on failure.
                if (patients.value?.code() == 401) {
                    return GetAllPatientResponse("", patients.value.code(), "", 0, null)
                } else {
                    return patients.value?.body()
                }
            }

            is Resource.Failure -> {
                return null
            }

            Resource.Loading -> {

            }
        }
        return null
    }
}
