package com.nordevel.truemeds.data.model.orderflow

import androidx.annotation.Keep
import com.nordevel.truemeds.model.RatingReasonDataModel

/**
 * Body of saveRatingDetails: the rating the customer gave an order (1 to 5), the name and reason
 * header of that rating, the feedback text, and the reasons picked.
 */
@Keep
data class SaveRatingDetailsRequestDataModel(
    val rating: Int = 0,
    val ratingName: String? = null,
    val ratingReasonHeader: String? = null,
    val customerFeedback: String? = null,
    val ratingReasons: List<RatingReasonDataModel>? = null
)
