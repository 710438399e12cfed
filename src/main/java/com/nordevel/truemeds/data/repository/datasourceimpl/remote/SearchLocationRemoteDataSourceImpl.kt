/*
 * Forwards address searches and place-id lookups to SearchLocationApi, passing with each call an
 * injected content-type value and the logged-in user's access token read from SharedPrefManager.
 * Neither method checks the result, so callers get the raw Retrofit Response and must inspect its
 * status and body themselves.
 */
package com.nordevel.truemeds.data.repository.datasourceimpl.remote

import com.nordevel.truemeds.data.api.SearchLocationApi
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse
import com.nordevel.truemeds.data.repository.datasource.remote.SearchLocationRemoteDataSource
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Response

class SearchLocationRemoteDataSourceImpl @Inject constructor(
    private val searchLocationApi: SearchLocationApi,
    @param:Named("content_type")private val contentType : String
) : SearchLocationRemoteDataSource{

    /**
     * The token is read again on every call, so a login or logout between calls changes what is
     * sent. The search text and the coordinates may each be null and are passed on unchanged.
     */
    override suspend fun getSearchAddressResponse(searchString: String?,lat:Double?,lon: Double?) : Response<GetAllAddressResponse> =
        searchLocationApi.searchAddress(
            contentType,
            SharedPrefManager.getInstance().loggedInUserAccessToken,
            searchString,
            lat,
            lon
            )

    /**
     * Unlike the search, this sends no coordinates: the place id is the only lookup key.
     */
    override suspend fun getAddressDetailsFromPlaceId(placeId:String) : Response<GetAllAddressResponse> =
        searchLocationApi.getAddressDetailsFromPlaceId(
            contentType,
            SharedPrefManager.getInstance().loggedInUserAccessToken,
            placeId)


}
