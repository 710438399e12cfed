package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.data.model.doctordetails.CSATDetailsResponseModel
import com.nordevel.truemeds.data.model.doctordetails.CSATSaveRequestModel
import com.nordevel.truemeds.data.model.home.HomePageOtcResponse
import com.nordevel.truemeds.data.model.home.PinCodeServiceabilityResponse
import com.nordevel.truemeds.data.model.home.RatingDetailsResponseModel
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.repository.HomePageRepository
import javax.inject.Inject

/**
 * The home page's server calls the G3 view models use (HomePageRepository's); here only the OTC
 * super categories of the category pages.
 */
class HomePageUseCase @Inject constructor(
    private val homePageRepository: HomePageRepository
) {

    /**
     * The super categories (each with its categories) of the warehouse; null when the call failed or
     * the server answered with an error status.
     */
    suspend fun getSuperCategoryList(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        sessionToken: String,
        wareHouseId: String?
    ): HomePageOtcResponse? {
        val response = homePageRepository.fetchHomePageCategory(mxInternalErrorOccurred, sessionToken, wareHouseId ?: "")
        if (response is Resource.Success) {
            if (response.value.isSuccessful) return response.value.body()
            mxInternalErrorOccurred.errorCode = response.value.code()
        }
        return null
    }

    /**
     * Saves the customer's rating of the call on an order (the CSAT sheet's submit or dismissal); the server's answer,
     * or null when the call failed or the server answered with an error status.
     */
    suspend fun saveDoctorCsat(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        request: CSATSaveRequestModel
    ): CSATDetailsResponseModel? {
        val response = homePageRepository.saveDoctorCsat(mxInternalErrorOccurred, request)
        if (response is Resource.Success) {
            if (response.value.isSuccessful) return response.value.body()
            mxInternalErrorOccurred.errorCode = response.value.code()
        }
        return null
    }

    /** The customer's call rating (CSAT) facts, of the order or else the latest one; null when the call failed. */
    suspend fun getDoctorCsatScore(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long?
    ): CSATDetailsResponseModel? {
        val response = homePageRepository.getDoctorCsatScore(mxInternalErrorOccurred, orderId)
        if (response is Resource.Success) {
            if (response.value.isSuccessful) return response.value.body()
            mxInternalErrorOccurred.errorCode = response.value.code()
        }
        return null
    }

    /**
     * Whether the pincode is served: the check's HTTP status with the server's isServicable; null when
     * the call failed.
     */
    suspend fun checkPinCodeServiceability(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        pincode: String?
    ): PinCodeServiceabilityResponse? {
        val response = homePageRepository.checkPinCodeServiceability(mxInternalErrorOccurred, pincode)
        if (response !is Resource.Success) return null
        if (!response.value.isSuccessful) mxInternalErrorOccurred.errorCode = response.value.code()
        val served = response.value.body()?.get("isServicable")?.takeIf { !it.isJsonNull }?.asBoolean
        return PinCodeServiceabilityResponse(response.value.code(), PinCodeServiceabilityResponse.ResponseData(served))
    }

    /** The in-app rating sheets' texts and rating options for the customer's placed order; null when the call failed. */
    suspend fun getRatingDetails(mxInternalErrorOccurred: MxInternalErrorOccurred): RatingDetailsResponseModel? =
        bodyOf(homePageRepository.getRatingDetails(mxInternalErrorOccurred))
}
