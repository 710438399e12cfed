/*
 * Models a response envelope in which status, message and timing wrap a payload of bottom-sheet
 * texts and rating details.
 */
package com.nordevel.truemeds.data.model.orderstatus

data class OrderPlacedRatingDetailsResponse(
    val message: String,
    val responseData: ResponseData,
    val statusCode: Int,
    val statusValue: String,
    val timeTakenInMs: Int
) {
    /**
     * Declared inside the response, so its name is scoped to this response.
     */
    data class ResponseData(
        val bottomsheetHeader: String,
        val contentMaxLength: Int,
        val negButtonTxt: String,
        val posButtonTxt: String,
        val ratingDetails: List<RatingDetail>
    )
}
