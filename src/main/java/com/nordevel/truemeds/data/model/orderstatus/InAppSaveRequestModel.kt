/*
 * Carries a rating submission for an order: the rating id and score, plus an optional comment and
 * chosen reasons.
 */
package com.nordevel.truemeds.data.model.orderstatus

/**
 * Only redirectionStatus is a var, so it can change after construction.
 */
data class InAppSaveRequestModel (
    val orderId: Long?,
    val ratingId: Int,
    val ratings: Int,
    val comment: String? = null,
    val reasonList: List<InAppSelectedOptionsModel> ?=null,
    val isSkip: Boolean = false,
    var redirectionStatus: Boolean = false
)
