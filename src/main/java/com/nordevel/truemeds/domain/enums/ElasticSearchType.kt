/*
 * Five search operation kinds as plain constants with no parameters.
 */
package com.nordevel.truemeds.domain.enums

enum class ElasticSearchType {
    SKU_BRAND_SEARCH,
    SEARCH_SUGGESTION,
    ORIGINAL_SKU_NAME,
    ORIGINAL_MOTHER_BRAND,
    FETCH_PRODUCT_DETAILS
}
