/*
 * Search reply envelope whose payload, unlike the info reply's, may be null; isSuccess is mutable
 * and starts false.
 */
package com.nordevel.truemeds.presentation.model.chronicOnBoarding

data class ChronicDiseaseSearchResponse(
    val timeTakenInMS: Long,
    val statusValue: String,
    val responseData: ChronicDiseaseSearchData?,
    val message: String,
    val statusCode: Long,
    var isSuccess: Boolean = false
)
