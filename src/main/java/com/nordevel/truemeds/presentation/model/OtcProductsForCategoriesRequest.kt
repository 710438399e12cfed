package com.nordevel.truemeds.presentation.model

import androidx.annotation.Keep
import com.nordevel.truemeds.presentation.utils.AppConstants

/**
 * Body of the OTC products call of a category page: which category (categories, with its level in
 * type: LEVEL1 the super category, LEVEL2 a category, LEVEL3 a sub category) of which collection,
 * the page (pageSize products each), the brands it is narrowed to, and whether only the brand list
 * is wanted (isBrandOnly).
 */
@Keep
data class OtcProductsForCategoriesRequest(
    val bidFlow: Boolean = false,
    val categories: Int = 0,
    val type: String = "",
    val collectionId: Int = 0,
    val page: Int = 0,
    val pageSize: Int = AppConstants.OTC_CATEGORY_PAGE_COUNT,
    val isBrandOnly: Boolean = false,
    val sessionToken: String? = null,
    val algoSpecificVariantId: Long? = null,
    val warehouseId: Int = 0,
    val brands: List<String> = emptyList()
)
