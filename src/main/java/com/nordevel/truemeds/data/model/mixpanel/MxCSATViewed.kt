/*
 * Carries CSAT analytics properties as nullable fields defaulting to null; each @SerializedName
 * sets the snake_case JSON key, so renaming a property leaves its serialized key unchanged.
 */
package com.nordevel.truemeds.data.model.mixpanel

import com.google.gson.annotations.SerializedName

data class MxCSATViewed(
    @SerializedName("clicked_on_page")
    var clickedOnPage: String? = null,
    @SerializedName("star_rating")
    var starRating: Int? = null,
    @SerializedName("rating_reason")
    var ratingReason: String? = null,
    @SerializedName("caller_type")
    var callerType: String? = null,
    @SerializedName("exit_action")
    var exitAction: String? = null,
    @SerializedName("feedback")
    var feedback: String? = null
)
