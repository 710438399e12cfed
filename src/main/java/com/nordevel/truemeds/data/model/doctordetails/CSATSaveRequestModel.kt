package com.nordevel.truemeds.data.model.doctordetails

import androidx.annotation.Keep

/**
 * Body of the doctor consultation CSAT save: the order and the score the customer gave, with the
 * chosen feedback options and whether the customer submitted it (false: the sheet was dismissed).
 */
@Keep
data class CSATSaveRequestModel(
    val orderId: Long? = null,
    val score: Int? = null,
    val feedback: String? = null,
    val feedbackOptions: List<Long>? = null,
    val submitted: Boolean? = null
)
