/*
 * Mutable filter state: category and subcategory names with their ids, chosen brands, and a stored
 * filter count.
 */
package com.nordevel.truemeds.data.model.otc

data class OTCAppliedFilter(
    var category: String? = null,
    var categoryId: Int? = null,
    var subCategory: String? = null,
    var subCategoryId: Int? = null,
    var brands: List<String> = emptyList(),
    var appliedFilterCount: Int = 0

) {
}
