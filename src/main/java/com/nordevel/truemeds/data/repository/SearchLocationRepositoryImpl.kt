/*
 * Turns address lookups into Resources: a free-text or coordinate search, and the details of one
 * place id. Both are read from the remote source and wrapped by safeApiCall with the caller's
 * MxInternalErrorOccurred.
 */
package com.nordevel.truemeds.data.repository

import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse
import com.nordevel.truemeds.data.repository.datasource.remote.SearchLocationRemoteDataSource
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.repository.SearchLocationRepository

import javax.inject.Inject

import retrofit2.Response

/**
 * Each call goes through apiCallInitClass.safeApiCall, like the other repositories.
 */
class SearchLocationRepositoryImpl @Inject constructor(
    private val searchLocationRemoteDataSource: SearchLocationRemoteDataSource,
    private val apiCallInitClass: ApiCallInitClass
) : SearchLocationRepository {

    /**
     * searchString, lat and lon may each be null and are forwarded unchanged; this layer does not
     * decide which of them the server uses.
     */
    override suspend fun getSearchAddressResponse(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        searchString: String?,
        lat: Double?,
        lon: Double?,
    ): Resource<Response<GetAllAddressResponse>> =
        apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            searchLocationRemoteDataSource.getSearchAddressResponse(searchString, lat, lon)
        }

    /**
     * Both lookups return GetAllAddressResponse, so a place-id result is read the same way as a
     * search result.
     */
    override suspend fun getAddressDetailsFromPlaceId(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        placeId: String,
    ): Resource<Response<GetAllAddressResponse>> =
        apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            searchLocationRemoteDataSource.getAddressDetailsFromPlaceId(placeId)
        }
}
