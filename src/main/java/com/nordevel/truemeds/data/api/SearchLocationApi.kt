package com.nordevel.truemeds.data.api

import com.nordevel.truemeds.data.model.user.GetAllAddressResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Address search for the location screens (SearchLocationRemoteDataSourceImpl): free text near a
 * point, and the details of one picked place. Null query values are left out of the request.
 */
interface SearchLocationApi {
    @GET("/ThirdPartyService/searchAddress")
    suspend fun searchAddress(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String?,
        @Query("searchString") searchString: String?,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?
    ): Response<GetAllAddressResponse>

    @GET("/ThirdPartyService/getAddressDetailsFromPlaceId")
    suspend fun getAddressDetailsFromPlaceId(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String?,
        @Query("placeId") placeId: String
    ): Response<GetAllAddressResponse>
}
