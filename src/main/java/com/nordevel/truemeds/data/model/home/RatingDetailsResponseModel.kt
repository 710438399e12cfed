package com.nordevel.truemeds.data.model.home

import androidx.annotation.Keep
import com.nordevel.truemeds.data.model.orderstatus.OrderPlacedRatingDetailsResponse

/** Envelope of the rating details call: the rating sheet's texts and its rating options. */
@Keep
data class RatingDetailsResponseModel(
    val message: String? = null,
    val statusCode: Int? = null,
    val responseData: OrderPlacedRatingDetailsResponse.ResponseData? = null
)
