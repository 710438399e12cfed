/*
 * Data for a recommended-similar upsell section: fixed header text and collapsible flag (default
 * true), plus optional, reassignable product, comparison, progress and image data; strings default
 * to empty.
 */
package com.nordevel.salt.models

data class RecommendedSimilarUpsellModel(

    val headerTitle: String? = "",

    val headerLabel: String? = "",

    val recommendedCollapsible: Boolean = true,

    var productCardData: ProductInfoModel? = null,

    var productComparisonData: ProductComparisonModel? = null,

    var subsProgressData: ProgressModel? = null,

    var imageUrl:String? = ""
)
