package com.nordevel.truemeds.data.model.home

import androidx.annotation.Keep

/** Envelope of increaseDigitizedOrderRank (the "call me" request of an order being digitized). */
@Keep
data class IncreaseDigitizedOrderRankModel(
    val message: String? = null,
    val statusCode: Int? = null,
    val responseData: String? = null
)
