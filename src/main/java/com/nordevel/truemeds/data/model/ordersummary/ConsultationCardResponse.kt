/*
 * Wraps a message, status code, status value and timing around an optional
 * AdvisorCallSkipBottomSheetModel payload.
 */
package com.nordevel.truemeds.data.model.ordersummary

import com.nordevel.truemeds.presentation.model.AdvisorCallSkipBottomSheetModel

data class ConsultationCardResponse(
    val message: String,
    val responseData: AdvisorCallSkipBottomSheetModel?,
    val statusCode: Int,
    val statusValue: String,
    val timeTakenInMs: Int
)
