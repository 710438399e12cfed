package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep

/**
 * One matched search document of the order's additional details; every field is nullable, so a
 * missing key gives null.
 */
@Keep
data class Hit(
    val _id: String?,
    val _index: String?,
    val _score: Double?,
    val _type: String?
)
