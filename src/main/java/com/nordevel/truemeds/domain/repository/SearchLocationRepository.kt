/*
 * Declares suspend address lookups by search text or coordinates and by place id, both returning a
 * Resource over a Retrofit Response.
 */
package com.nordevel.truemeds.domain.repository

import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse
import com.nordevel.truemeds.data.utils.Resource
import retrofit2.Response

interface SearchLocationRepository {
   /**
    * Unlike the place-id lookup, this result is nullable, so callers must handle a null return as
    * well as a failed Resource.
    */
   suspend fun getSearchAddressResponse(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        searchString: String?,
        lat: Double?,
        lon: Double?,
    ): Resource<Response<GetAllAddressResponse>>?

   suspend fun getAddressDetailsFromPlaceId(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        placeId: String,
    ): Resource<Response<GetAllAddressResponse>>
}
