/*
 * Immutable holder grouping shard info, hits, a timed_out flag and took.
 */
package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep

@Keep
data class AdditionalDetails(
    val _shards: Shards,
    val hits: Hits,
    val timed_out: Boolean,
    val took: Int
)
