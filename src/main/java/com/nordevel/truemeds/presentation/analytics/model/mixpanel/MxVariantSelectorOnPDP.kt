/*
 * Carries the properties of one variant-selection event on a product detail page, which Gson
 * serializes under the snake_case keys named in each @SerializedName annotation.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable vars defaulting to null, so callers can fill only some of them; a
 * default Gson instance leaves null fields out of the JSON.
 */
data class MxVariantSelectorOnPDP(
    @SerializedName("product_id")
    var productId: String? = null,
    @SerializedName("selected_variant_pack_size")
    var selectedVariantPackSize: String? = null,
    @SerializedName("total_variant_count")
    var totalVariantCount: Int? = null,
    @SerializedName("in_stock_variants")
    var inStockVariants: Int? = null,
    @SerializedName("oos_variants")
    var oosVariants: Int? = null,
    @SerializedName("old_variant_pack_size")
    var oldVariantPackSize: String? = null,
    @SerializedName("new_variant_pack_size")
    var newVariantPackSize: String? = null,
    @SerializedName("position_index")
    var positionIndex: Int? = null
)
