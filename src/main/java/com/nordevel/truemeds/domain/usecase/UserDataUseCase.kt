package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.data.model.user.GetAllSubCategoryTypeResponse.SubCategoryType
import com.nordevel.truemeds.data.model.home.ChildCategoryModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nordevel.truemeds.data.api.UserDataApi
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse
import com.nordevel.truemeds.data.model.user.GetAllPatientResponse
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.model.PatientDetails
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import javax.inject.Inject
import javax.inject.Named

/**
 * The customer's patients and addresses for the address, patient and profile screens. The caller's
 * MxInternalErrorOccurred collects what went wrong when a call throws.
 */
class UserDataUseCase @Inject constructor(
    private val userDataApi: UserDataApi,
    private val apiCallInitClass: ApiCallInitClass,
    @param:Named("content_type") private val contentType: String
) {
    private val token: String get() = SharedPrefManager.getInstance().loggedInUserAccessToken ?: ""

    /**
     * The customer's patients; showMyself false leaves out the account holder. A 401 gives a response
     * carrying only that code, so callers can end an expired session; any other failure gives null.
     */
    suspend fun getAllPatients(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        showMyself: Boolean,
        customerId: Long
    ): GetAllPatientResponse? {
        val result = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            userDataApi.getAllPatient(contentType, token, showMyself, customerId)
        }
        if (result is Resource.Success) {
            if (result.value.code() == 401) {
                return GetAllPatientResponse("", result.value.code(), "", 0, null)
            }
            return result.value.body()
        }
        return null
    }

    /**
     * Adds the patient (or edits the one its patientId names). Success carries the patient id;
     * Failure the HTTP code of a refused one (an empty name, an age out of range...).
     */
    suspend fun addPatient(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        patientDetails: PatientDetails,
        customerId: Long
    ): Resource<Long> {
        val body = JsonObject().apply {
            patientDetails.patientId?.takeIf { it.isNotEmpty() }?.let { addProperty("patientId", it) }
            addProperty("firstName", patientDetails.firstName ?: patientDetails.patientName ?: "")
            addProperty("lastName", patientDetails.lastName ?: "")
            addProperty("age", patientDetails.age ?: "")
            addProperty("gender", patientDetails.gender ?: "")
            addProperty("relationId", patientDetails.relationId ?: "")
        }
        return when (val result = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            userDataApi.addPatient(contentType, token, customerId, body)
        }) {
            is Resource.Success -> {
                val id = result.value.body()?.get("PatientId")?.asLong
                if (result.value.isSuccessful && id != null) Resource.Success(id)
                else Resource.Failure(false, result.value.code(), result.value.errorBody())
            }
            is Resource.Failure -> result
            Resource.Loading -> Resource.Loading
        }
    }

    /** Saves the customer's own name and age on their profile (a fresh user's first save). */
    suspend fun updateProfile(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        firstName: String,
        lastName: String,
        age: String,
        customerId: Long
    ): Resource<Unit> {
        val body = JsonObject().apply {
            addProperty("customerName", firstName)
            addProperty("lastName", lastName)
            addProperty("age", age)
        }
        return when (val result = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            userDataApi.updateProfile(contentType, token, customerId, body)
        }) {
            is Resource.Success ->
                if (result.value.isSuccessful) Resource.Success(Unit)
                else Resource.Failure(false, result.value.code(), result.value.errorBody())
            is Resource.Failure -> result
            Resource.Loading -> Resource.Loading
        }
    }

    /**
     * The words a patient's name may not be made of ("test", "patient"...), in lower case; empty
     * when the list could not be read.
     */
    suspend fun getNameValidationMasterList(mxInternalErrorOccurred: MxInternalErrorOccurred): Set<String> {
        val result = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            userDataApi.getNameValidationMasterList(contentType, token, JsonArray().apply { add(PATIENT_NAME_LIST) })
        }
        val words = (result as? Resource.Success)?.value?.takeIf { it.isSuccessful }?.body()
            ?.getAsJsonArray(PATIENT_NAME_LIST) ?: return emptySet()
        return words.map { it.asString.lowercase() }.toSet()
    }

    /** The customer's saved addresses, the selected one as the server marks it; null on any failure. */
    suspend fun getAllAddresses(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: Long
    ): GetAllAddressResponse? {
        val result = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            userDataApi.getAllAddress(contentType, token, customerId)
        }
        return (result as? Resource.Success)?.value?.takeIf { it.isSuccessful }?.body()
    }

    /** Saves the address (a new one when its addressId is ""); the saved address's id, else null. */
    suspend fun saveAddress(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        addressObj: JsonObject?,
        customerId: Long?
    ): Long? {
        val result = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            userDataApi.saveAddress(contentType, token, customerId, addressObj)
        }
        return (result as? Resource.Success)?.value?.takeIf { it.isSuccessful }?.body()?.get("AddressId")?.asLong
    }

    /** True when the server deleted the address. */
    suspend fun deleteAddress(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: Long,
        addressId: String
    ): Boolean {
        val result = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            userDataApi.deleteAddress(contentType, token, customerId, addressId)
        }
        return result is Resource.Success && result.value.isSuccessful
    }

    /** The city and state of the place with this pincode; null when the server knows none or the call failed. */
    suspend fun getPincodeCityAndState(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        pincode: String
    ): Pair<String, String>? {
        val result = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            userDataApi.checkPincodeServiceability(contentType, token, pincode)
        }
        val place = (result as? Resource.Success)?.value?.takeIf { it.isSuccessful }?.body()
            ?.getAsJsonArray("pincodeData")?.firstOrNull()?.asJsonObject ?: return null
        val city = place.get("city")?.takeIf { !it.isJsonNull }?.asString ?: return null
        val state = place.get("state")?.takeIf { !it.isJsonNull }?.asString ?: return null
        return city to state
    }

    private companion object {
        const val PATIENT_NAME_LIST = "PATIENT NAME"
    }

    /**
     * The sub categories the OTC filter offers: those of the selected categories; with none
     * selected, those of every category when category is "All" (any case) or null, else those of the
     * category of that name. Each carries its category's id and name; the one with the id of
     * selectedSubCategory comes back selected, the others not.
     */
    fun getSubCategoryList(
        categoryList: List<ChildCategoryModel>,
        category: String?,
        selectedSubCategory: SubCategoryType?
    ): List<SubCategoryType> {
        val selected = categoryList.filter { it.selectedCategory }
        val source = when {
            selected.isNotEmpty() -> selected
            category == null || category.equals("All", true) -> categoryList
            else -> categoryList.filter { it.name.equals(category, true) }
        }
        return source.flatMap { parent ->
            parent.subCategoryList.orEmpty().map {
                it.copy(
                    categoryId = it.categoryId ?: parent.id,
                    categoryName = it.categoryName ?: parent.name,
                    isSelected = selectedSubCategory != null && it.subCategoryId == selectedSubCategory.subCategoryId
                )
            }
        }
    }
}
