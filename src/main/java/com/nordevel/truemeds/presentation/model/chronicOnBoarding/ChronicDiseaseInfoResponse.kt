/*
 * Chronic-disease info reply with status fields, a non-null payload, and a mutable success flag
 * defaulting to false.
 */
package com.nordevel.truemeds.presentation.model.chronicOnBoarding

data class ChronicDiseaseInfoResponse(
    val timeTakenInMS: Long,
    val statusValue: String,
    val responseData: ChronicDiseaseInfoData,
    val message: String,
    val statusCode: Long,
    var isSuccess: Boolean = false
)
