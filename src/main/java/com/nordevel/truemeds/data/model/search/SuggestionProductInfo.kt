package com.nordevel.truemeds.data.model.search

import com.nordevel.truemeds.presentation.model.ProductInfoModel

/**
 * One row of the suggestion screen's list: the suggestion, and for a product row the product card
 * (with the quantity the cart holds).
 */
data class SuggestionProductInfo(
    var suggestion: SuggestionWithType? = null,
    var product: ProductInfoModel? = null
)
