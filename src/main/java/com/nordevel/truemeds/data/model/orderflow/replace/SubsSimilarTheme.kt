/*
 * Holds optional icon URL, color and background color strings, each defaulting to null.
 */
package com.nordevel.truemeds.data.model.orderflow.replace

data class SubsSimilarTheme(
    val iconUrl: String? = null,
    val color: String? = null,
    val backgroundColor: String? = null,
)
