/*
 * Immutable value holder for two nullable suggestion types and a similar-type flag.
 */
package com.nordevel.salt.adapter

data class HeaderBackgroundParams(
    val productSuggestionType: String?,
    val suggestionSuggestionType: String?,
    val similarType: Boolean
)
