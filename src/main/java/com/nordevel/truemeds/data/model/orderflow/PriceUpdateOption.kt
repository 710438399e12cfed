/*
 * Holds one price-update choice as four non-null strings, with no checks.
 */
package com.nordevel.truemeds.data.model.orderflow

data class PriceUpdateOption(
    val type: String,
    val title: String,
    val description: String,
    val icon: String
)
