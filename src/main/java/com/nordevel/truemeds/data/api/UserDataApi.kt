package com.nordevel.truemeds.data.api

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse
import com.nordevel.truemeds.data.model.user.GetAllPatientResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit interface of the customer's patients and addresses (the calls UserDataRepository names),
 * created from the shared Retrofit by its Hilt network module. Headers are passed on each call; a
 * null query value is left out.
 */
interface UserDataApi {

    @POST("/CustomerService/getAllPatient")
    suspend fun getAllPatient(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("showMyself") showMyself: Boolean?,
        @Query("customerId") customerId: Long?
    ): Response<GetAllPatientResponse>

    /** Adds a patient, or edits the one the body's patientId names. Answers {"PatientId"}. */
    @POST("/CustomerService/addPatient")
    suspend fun addPatient(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("customerId") customerId: Long?,
        @Body patient: JsonObject
    ): Response<JsonObject>

    /** The customer's own name and age. Body {customerName, lastName, age, emailAddress, genderId}. */
    @POST("/CustomerService/updateProfile")
    suspend fun updateProfile(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("customerId") customerId: Long?,
        @Body profile: JsonObject
    ): Response<JsonObject>

    /** Body: the list names wanted (["PATIENT NAME"]). Answers {name: [words]}. */
    @POST("/CustomerService/getNameValidationMasterList")
    suspend fun getNameValidationMasterList(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Body listNames: JsonArray
    ): Response<JsonObject>

    @POST("/CustomerService/getAllAddress")
    suspend fun getAllAddress(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("customerId") customerId: Long?
    ): Response<GetAllAddressResponse>

    /** Adds an address ("" addressId), or edits the one it names. Answers {"AddressId"}. */
    @POST("/CustomerService/saveAddress")
    suspend fun saveAddress(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("customerId") customerId: Long?,
        @Body addressObj: JsonObject?
    ): Response<JsonObject>

    @POST("/CustomerService/deleteAddress")
    suspend fun deleteAddress(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("customerId") customerId: Long,
        @Query("addressId") addressId: String
    ): Response<ResponseBody>

    /** A pincode's serviceability and place. Answers {"isServicable", "pincodeData": [{pincode, city, state}]}. */
    @GET("/ThirdPartyService/checkPincodeServiceability")
    suspend fun checkPincodeServiceability(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("pincode") pincode: String
    ): Response<JsonObject>
}
