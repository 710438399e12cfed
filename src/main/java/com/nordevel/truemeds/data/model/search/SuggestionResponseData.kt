package com.nordevel.truemeds.data.model.search

import com.nordevel.truemeds.presentation.model.Product

/**
 * The search suggestion service's answer for a typed text: its rows, the products the product rows
 * stand for, and whether the text was taken for another (did you mean) because nothing matched it.
 */
data class SuggestionResponseData(
    var suggestions: List<SuggestionWithType>? = null,
    var products: List<Product>? = null,
    var didYouMeanTriggered: Boolean = false
)
