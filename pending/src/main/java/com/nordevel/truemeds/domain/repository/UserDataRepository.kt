/*
 * Declares the suspend operations for a customer's account data: addresses, profile, patients,
 * home details, categories, device info, tokens, name validation, unserviceable pincodes and
 * variant info. Every method takes an MxInternalErrorOccurred value and returns a Resource
 * wrapping a Retrofit Response, so callers must run in a coroutine and unwrap both layers to reach
 * the body. The interface fixes no order of calls and holds no state.
 */
package com.nordevel.truemeds.domain.repository

import com.google.gson.JsonObject
import com.nordevel.truemeds.data.model.SaveUnserviceablePincodeResponse
import com.nordevel.truemeds.data.model.home.ApiCoreResponse
import com.nordevel.truemeds.data.model.home.CustomerHomeDetailsResponseModel
import com.nordevel.truemeds.data.model.home.SaveVariantInfoRequest
import com.nordevel.truemeds.data.model.home.SaveVariantInfoResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.user.CustomerDeliveryChargeDataResponse
import com.nordevel.truemeds.data.model.user.CustomerDetailsResponse
import com.nordevel.truemeds.data.model.user.CustomerProfileResponse
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse
import com.nordevel.truemeds.data.model.user.GetAllPatientResponse
import com.nordevel.truemeds.data.model.user.NameValidationResponse
import com.nordevel.truemeds.data.model.user.SaveAddressResponse
import com.nordevel.truemeds.data.model.user.SavePatientResponse
import com.nordevel.truemeds.data.model.user.UpdateProfileResponse
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.model.CustomerDetails
import com.nordevel.truemeds.domain.model.PatientDetails
import com.nordevel.truemeds.presentation.model.ChronicUserResponse
import com.nordevel.truemeds.presentation.model.CustomerDeviceInfoRequest
import com.nordevel.truemeds.presentation.model.EventIdForCustomerRequest
import java.util.ArrayList
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Implementations decide how each call reaches the network and how the MxInternalErrorOccurred
 * argument is used.
 */
interface UserDataRepository {
    /**
     * addressObj is a raw Gson JsonObject rather than a typed model, so its fields are not checked
     * at compile time; both it and customerId may be null.
     */
    suspend fun saveAddress(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        addressObj: JsonObject?,
        customerId: Long?
    ): Resource<Response<SaveAddressResponse>>


    /**
     * Takes no customer id argument, unlike most methods here.
     */
    suspend fun getCustomerProfile(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
    ): Resource<Response<CustomerProfileResponse>>

    /**
     * Returns CustomerHomeDetailsResponseModel, whose nested Category type is also what
     * setCustomerCategory returns.
     */
    suspend fun getCustomerAndOrderDetailsForHome(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: Long?
    ): Resource<Response<CustomerHomeDetailsResponseModel>>
    /**
     * All three strings are non-null, and the result is the single nested Category entry rather
     * than the whole home model.
     */
    suspend fun setCustomerCategory(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        category: String,
        categoryType: String,
        sourceVersion: String
    ): Resource<Response<CustomerHomeDetailsResponseModel.ResponseData.CustomerDetails.Category>>

    /**
     * Takes a numeric categoryId rather than the category string given to setCustomerCategory, and
     * returns an untyped ResponseBody.
     */
    suspend fun deactivateCustomerCategory(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        categoryId: Long
    ): Resource<Response<ResponseBody>>

    suspend fun getCustomerDeliveryCharge(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: Long?
    ): Resource<Response<CustomerDeliveryChargeDataResponse>>

    suspend fun getAllAddresses(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: Long?
    ): Resource<Response<GetAllAddressResponse>>

    /**
     * showMyself and customerId are both nullable, so an implementation has to handle a missing
     * flag as well as a missing id.
     */
    suspend fun getAllPatient(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        showMyself: Boolean?,
        customerId: Long?
    ): Resource<Response<GetAllPatientResponse>>

    /**
     * Despite its name, addressObj carries a CustomerDeviceInfoRequest.
     */
    suspend fun setCustomerDeviceInfo(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        addressObj: CustomerDeviceInfoRequest
    ): Resource<Response<ResponseBody>>

    suspend fun getCustomerDetails(
            mxInternalErrorOccurred: MxInternalErrorOccurred,
            customerId: Long?
    ): Resource<Response<CustomerDetailsResponse>>

    /**
     * addressId is a String, and customerId is a non-null Long here, unlike the nullable ids in
     * the fetch methods.
     */
    suspend fun deleteAddress(
            mxInternalErrorOccurred: MxInternalErrorOccurred,
            addressId:String,
            customerId:Long
    ): Resource<Response<ApiCoreResponse>>

    /**
     * Both the JSON request and source may be null, and any token in the reply has to be read from
     * the raw ResponseBody.
     */
    suspend fun generateNewToken(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        mobileOtpRequest: JsonObject?,
        source: String?
    ): Resource<Response<ResponseBody>>

    /**
     * Requires a non-null customerId and sends a CustomerDetails, while updateProfileForFreshUser
     * sends PatientDetails and returns the same response type.
     */
    suspend fun updateProfile(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        nameObj: CustomerDetails,
        customerId: Long
    ):Resource<Response<UpdateProfileResponse>>

    suspend fun updateProfileForFreshUser(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        patientDetails: PatientDetails,
        customerId: Long
    ):Resource<Response<UpdateProfileResponse>>

    /**
     * aaid is required, while customerId and deviceKey may be null.
     */
    suspend fun saveAaIdAndFcm(
            mxInternalErrorOccurred: MxInternalErrorOccurred,
            customerId:Long?,
            aaid:String,
            deviceKey :String?
    ):Resource<Response<ResponseBody>>

    /**
     * patientId is a nullable String here, whereas editPatient takes it as a nullable Long.
     */
    suspend fun deletePatient(
            mxInternalErrorOccurred: MxInternalErrorOccurred,
            patientId: String?,
            customerId: Long?
    ):Resource<Response<ApiCoreResponse>>

    /**
     * typeList is a java.util.ArrayList whose entries may themselves be null.
     */
    suspend fun getNameValidationList(
            mxInternalErrorOccurred: MxInternalErrorOccurred,
            typeList: ArrayList<String?>
    ):Resource<Response<NameValidationResponse>>

    /**
     * MxInternalErrorOccurred comes last here, unlike most methods, so positional calls must
     * follow this order.
     */
    suspend fun saveUnserviceablePincode(
            pincode: String,
            mxInternalErrorOccurred: MxInternalErrorOccurred
    ): Resource<Response<SaveUnserviceablePincodeResponse>>

    suspend fun editPatient(
            mxInternalErrorOccurred: MxInternalErrorOccurred,
            patientDetails: PatientDetails,
            customerId : Long?,
            patientId: Long?
    ):Resource<Response<SavePatientResponse>>

    /**
     * The parameter named jsonArray is a typed List of EventIdForCustomerRequest.
     */
    suspend fun setEventIdForCustomer(
            mxInternalErrorOccurred: MxInternalErrorOccurred,
            jsonArray:  List<EventIdForCustomerRequest>,
    ):Resource<Response<ResponseBody>>

    /**
     * Returns an untyped ResponseBody, so callers parse the patient data themselves.
     */
    suspend fun getPatientById(
            mxInternalErrorOccurred: MxInternalErrorOccurred,
            patientId: String?,
            orderId: Long?
    ):Resource<Response<ResponseBody>>


    suspend fun getChronicStatus(
            mxInternalErrorOccurred: MxInternalErrorOccurred,
    ):Resource<Response<ChronicUserResponse>>

    /**
     * Like saveUnserviceablePincode, this puts MxInternalErrorOccurred after the request.
     */
    suspend fun saveVariantInfo(
            saveVariantInfoRequest: SaveVariantInfoRequest,
            mxInternalErrorOccurred: MxInternalErrorOccurred
    ):Resource<Response<SaveVariantInfoResponse>>

    /**
     * Uses the same request and response types as saveVariantInfo.
     */
    suspend fun updateVariantInfo(
            saveVariantInfoRequest: SaveVariantInfoRequest,
            mxInternalErrorOccurred: MxInternalErrorOccurred
    ):Resource<Response<SaveVariantInfoResponse>>
}
