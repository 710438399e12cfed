/*
 * Response envelope holding status fields and the nullable payload that the mapper converts.
 */
package com.nordevel.truemeds.data.model.orderstatus

data class RefundTrackerResponse(
    val message: String?,
    val statusValue: String?,
    val statusCode: Int?,
    val timeTakenInMs: Long?,
    val responseData: RefundTrackerResponseData?
)
