package com.nordevel.truemeds.data.model.search

/**
 * One row the search suggestion service offers for the typed text: the text shown, what kind of
 * term it is (an ElasticSearchType name: a product's name, a brand, a composition), the product's
 * code for a product row, the section label shown beside it, and the analytics counters qc and rt
 * sent with the item-searched event when the row is chosen.
 */
data class SuggestionWithType(
    var text: String? = null,
    var type: String? = null,
    var productCode: String? = null,
    var inSection: String? = null,
    var qc: String? = null,
    var rt: String? = null
)
