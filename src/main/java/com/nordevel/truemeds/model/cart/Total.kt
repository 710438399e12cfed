/*
 * Pairs a count value with a relation string.
 */
package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep

@Keep
data class Total(
    val relation: String,
    val value: Int
)
