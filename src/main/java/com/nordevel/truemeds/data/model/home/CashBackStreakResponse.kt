package com.nordevel.truemeds.data.model.home

import androidx.annotation.Keep

/** Envelope of the cashback streak call; the streak itself is responseData. */
@Keep
data class CashBackStreakResponse(
    val message: String? = null,
    val statusCode: Int? = null,
    val responseData: CashbackStreakResponseData? = null
)
