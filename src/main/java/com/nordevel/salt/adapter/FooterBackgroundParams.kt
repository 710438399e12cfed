/*
 * Immutable value holder for the inputs behind a footer background choice: suggestion types,
 * similar and substitution flags, switch-back code, auto-replace, previous order and card type.
 */
package com.nordevel.salt.adapter

import com.nordevel.salt.constants.FullWidthProductCardConstants

data class FooterBackgroundParams(
    val productSuggestionType: String?,
    val suggestionSuggestionType: String?,
    val similarType: Boolean,
    val isSubsSelected: Boolean,
    val switchBackProductCode: String?,
    val isAutoReplaced: Boolean?,
    val prevOrderId: Long?,
    val cardType: FullWidthProductCardConstants?,
    val hasSuggestion: Boolean,
)
