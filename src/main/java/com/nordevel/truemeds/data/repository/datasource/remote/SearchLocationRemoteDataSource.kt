package com.nordevel.truemeds.data.repository.datasource.remote

import com.nordevel.truemeds.data.model.user.GetAllAddressResponse

import retrofit2.Response

/**
 * Remote address lookup: free-text search (or coordinates) and place-id details.
 */
interface SearchLocationRemoteDataSource {

    suspend fun getSearchAddressResponse(searchString: String?, lat: Double?, lon: Double?): Response<GetAllAddressResponse>

    suspend fun getAddressDetailsFromPlaceId(placeId: String): Response<GetAllAddressResponse>
}
