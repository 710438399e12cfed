/*
 * Carries an order's rating: the score, a comment, a reason header and a list of reasons, plus
 * nullable redirection and skip flags.
 */
package com.nordevel.truemeds.data.model.orderstatus

data class RatingDetail(
    val comment: String,
    val orderId: Long,
    val ratingId: Int,
    val ratingReasonHeader: String,
    val ratings: Int,
    val reasonList: List<Reason>,
    val redirectionStatus: Boolean?,
    val skip: Boolean?
)
