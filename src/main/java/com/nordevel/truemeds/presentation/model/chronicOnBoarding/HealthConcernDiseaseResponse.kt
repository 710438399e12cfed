/*
 * Wraps a nullable HealthConcernDiseaseData payload with status fields; isSuccess is the only
 * mutable field and defaults to false.
 */
package com.nordevel.truemeds.presentation.model.chronicOnBoarding

data class HealthConcernDiseaseResponse(
    val timeTakenInMS: Long, val statusValue: String,
    val responseData: HealthConcernDiseaseData?,
    val message: String, val statusCode: Long, var isSuccess: Boolean = false
)
