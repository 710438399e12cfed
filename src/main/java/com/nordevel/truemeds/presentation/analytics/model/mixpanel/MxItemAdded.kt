package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * Where an item was added to (or removed from) the cart: the page, its section and the item's
 * place in it, sent as the properties of the item_added / item_removed events. Positions are
 * one-based; the callers fill only the fields their page knows.
 */
data class MxItemAdded(

    @SerializedName("clicked_on_page")
    var clickedOnPage: String? = null,

    @SerializedName("page_section")
    var pageSection: String? = null,

    @SerializedName("section_heading")
    var sectionHeading: String? = null,

    @SerializedName("section_index")
    var sectionIndex: Int? = null,

    @SerializedName("section_row")
    var sectionRow: Int? = null,

    @SerializedName("result_position")
    var resultPosition: Int? = null,

    @SerializedName("super_category_name")
    var superCategoryName: String? = null,

    @SerializedName("category_name")
    var categoryName: String? = null,

    @SerializedName("sub_category_name")
    var subCategoryName: String? = null,

    @SerializedName("selected_quantity")
    var selectedQuantity: Int? = null,

    @SerializedName("max_quantity_shown")
    var maxQuantityShown: Int? = null,

    @SerializedName("search_id")
    var searchId: String? = null,

    @SerializedName("free_delivery_required_amount")
    var freeDeliveryRequiredAmount: Double? = null,

    @SerializedName("product_id")
    var productId: String? = null,

    @SerializedName("total_item_value")
    var totalItemValue: Double? = null
)
