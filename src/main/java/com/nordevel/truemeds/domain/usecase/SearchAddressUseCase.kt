/*
 * Supports address search by looking up addresses from search text or a place id through
 * SearchLocationRepository, checking pincode serviceability through HomePageUseCase and forwarding
 * analytics events to SdkEventUseCase. The two lookup methods pass the repository's Resource
 * through: Success is rebuilt around the same value, Failure is returned as is, and Loading
 * becomes the Loading object. No state is kept between calls.
 */
package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.repository.SearchLocationRepository
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import com.nordevel.truemeds.presentation.model.MxAddAddressModel
import com.nordevel.truemeds.presentation.model.MxAddressLocationClickedModel
import com.nordevel.truemeds.presentation.model.MxAddressSearchedModel

import javax.inject.Inject

import retrofit2.Response

class SearchAddressUseCase @Inject constructor(
    private val searchLocationRepository: SearchLocationRepository,
    private val sdkEventUseCase: SdkEventUseCase,
    private val homePageUseCase: HomePageUseCase
) {
    /**
     * Delegates unchanged, so pincode checks here behave exactly as HomePageUseCase's.
     */
    suspend fun checkPinCodeServiceability(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        pincode: String?
    ) = homePageUseCase.checkPinCodeServiceability(mxInternalErrorOccurred, pincode)

    /**
     * A Failure keeps its network-error flag, error code and body for the caller.
     */
    suspend fun getAddressDetailsFromPlaceId(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        placeId: String
    ): Resource<Response<GetAllAddressResponse>> = when (val result =
        searchLocationRepository.getAddressDetailsFromPlaceId(mxInternalErrorOccurred, placeId)) {
        is Resource.Success -> {
            // The HTTP status is not checked here, so callers must read it from the Response.
            Resource.Success(result.value)
        }

        is Resource.Failure -> result
        is Resource.Loading -> Resource.Loading
    }

    /**
     * A null result becomes a Failure with isNetworkError false and no code or body.
     */
    suspend fun getSearchAddressResponse(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        searchString: String?,
        lat: Double?,
        lon: Double?
    ): Resource<Response<GetAllAddressResponse>> = when (val result =
        searchLocationRepository.getSearchAddressResponse(mxInternalErrorOccurred, searchString, lat, lon)) {
        is Resource.Success -> {
            // Same rewrapping as the place-id lookup.
            Resource.Success(result.value)
        }

        is Resource.Failure -> result
        is Resource.Loading -> Resource.Loading
        // the repository may answer nothing at all
        null -> Resource.Failure(isNetworkError = false, errorCode = null, errorBody = null)
    }

    /**
     * Each send method returns whatever its SdkEventUseCase call returns.
     */
    fun sendAddAddressView(mxAddAddressModel: MxAddAddressModel) =
        sdkEventUseCase.sendAddAddressView(mxAddAddressModel)

    fun sendAddressLocationClicked(mxAddressLocationClickedModel: MxAddressLocationClickedModel) =
        sdkEventUseCase.sendAddressLocationClicked(mxAddressLocationClickedModel)

    fun sendAddressSearched(mxAddressSearchedModel: MxAddressSearchedModel) =
        sdkEventUseCase.sendAddressSearched(mxAddressSearchedModel)

    /**
     * Takes the same model type as sendAddAddressView but reports a different event.
     */
    fun sendSearchAddressView(mxAddAddressModel: MxAddAddressModel) =
        sdkEventUseCase.sendSearchAddressView(mxAddAddressModel)
}
