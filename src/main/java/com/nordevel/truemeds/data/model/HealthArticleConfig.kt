/*
 * Immutable holder of two nullable base URL strings, each empty by default.
 */
package com.nordevel.truemeds.data.model

data class HealthArticleConfig(
    val wpBaseUrl: String? = "",
    val wpReplaceBaseUrl: String? = "",
)
