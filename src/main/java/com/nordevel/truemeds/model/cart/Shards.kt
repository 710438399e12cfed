/*
 * Holds four integer counts: total, successful, skipped and failed.
 */
package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep

@Keep
data class Shards(
    val failed: Int,
    val skipped: Int,
    val successful: Int,
    val total: Int
)
