package com.nordevel.truemeds.data.model.doctordetails

import androidx.annotation.Keep

/** Body of the doctor consultation CSAT save: the order and the score the customer gave. */
@Keep
data class CSATSaveRequestModel(
    val orderId: Long? = null,
    val score: Int? = null,
    val feedback: String? = null
)
