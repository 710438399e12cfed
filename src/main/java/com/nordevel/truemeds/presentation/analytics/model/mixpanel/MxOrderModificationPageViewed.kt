/*
 * Holds counts and selling prices describing how an order's items were modified, as a payload that
 * Gson serializes under the snake_case keys in its SerializedName annotations.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers fill in only what applies; a default Gson instance
 * leaves null fields out of its JSON.
 */
data class MxOrderModificationPageViewed(
    
    
    @SerializedName("item_modified_count")
    var itemModifiedCount: Int? = null,
    
    @SerializedName("replaced_count")
    var replacedCount: Int? = null,
    
    @SerializedName("disabled_count")
    var disabledCount: Int? = null,
    
    @SerializedName("disabled_selling_price")
    var disabledSellingPrice: Double? = null,
    
    @SerializedName("qty_reduced_count")
    var qtyReducedCount: Int? = null,
    
    @SerializedName("qty_reduced_selling_price")
    var qtyReducedSellingPrice: Double? = null,
    
    @SerializedName("price_changed_count")
    var priceChangedCount: Int? = null,
    
    @SerializedName("pack_size_changed_count")
    var packSizeChangedCount: Int? = null
) : MxOrderStatusViewed()
