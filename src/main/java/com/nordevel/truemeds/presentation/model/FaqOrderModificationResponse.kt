/*
 * Models a status-bearing response whose payload is a list of FAQ groups, with timing in
 * milliseconds.
 */
package com.nordevel.truemeds.presentation.model

data class FaqOrderModificationResponse(
    val message: String,
    val responseData: List<FaqItemModel>,
    val statusCode: Int,
    val statusValue: String,
    val timeTakenInMs: Int
)
