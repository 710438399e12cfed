/*
 * Bundles header text, a collapsible flag that defaults to true, and three nullable data parts
 * that start null and can be reassigned later.
 */
package com.nordevel.salt.models

data class RecommendedSubUpsellModel(
    val headerTitle : String? = "",
    val headerLabel : String? = "",
    val recommendedCollapsible : Boolean = true,
    var productCardData : ProductInfoModel? = null,
    var productComparisonData : ProductComparisonModel? = null,
    var subsProgressData : ProgressModel? = null
)
