/*
 * Delivers one submitted feedback in a single call: the numeric rating plus an optional category,
 * free text, rating name, reason header and reasons list.
 */
package com.nordevel.truemeds.presentation.callbacks

import com.nordevel.truemeds.model.RatingReasonDataModel

interface FeedbackCallback {
    fun onFeedbackSubmitted(
        ratings: Float,
        feedbackCategory: String?,
        userInput: String?,
        ratingName: String?,
        ratingReasonHeader: String?,
        ratingReasonsList: List<RatingReasonDataModel>?,
    )
}
