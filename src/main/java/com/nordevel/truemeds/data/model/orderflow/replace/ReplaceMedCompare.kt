/*
 * Holds optional ONLY_SUBS and ONLY_SIMILAR themes, each defaulting to null.
 */
package com.nordevel.truemeds.data.model.orderflow.replace

data class ReplaceMedCompare(
    val ONLY_SUBS:SubsSimilarTheme? = null,
    val ONLY_SIMILAR:SubsSimilarTheme? = null
)
