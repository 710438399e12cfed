/*
 * Groups a list of Hit entries with a max_score and a Total.
 */
package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep

@Keep
data class Hits(
    val hits: List<Hit>,
    val max_score: Double,
    val total: Total
)
