/*
 * Models the server's product-variant response and turns each pack entry into a card model for the
 * pack-size selector. Gson fills the fields by their serialized names. PackList compares its own
 * code with the caller's currently selected product code to choose the card's selection and stock
 * state. CustomerResponseList and StrengthList only hold fields and have no logic here.
 */
package com.nordevel.truemeds.data.model.search

import com.google.gson.annotations.SerializedName
import com.nordevel.salt.models.PackSizeVariantCardModel
import com.nordevel.salt.views.cards.PackSizeVariantState
import com.nordevel.truemeds.data.utils.formatCamelCase
import com.nordevel.truemeds.presentation.utils.CommonFunc

/**
 * Every field is nullable or has a default, and packList may hold null entries, so callers must
 * null-check both the list and its items.
 */
data class PDPVariantsResponse(
    var message: String? = "",
    var statusValue: String? = "",
    var statusCode: Int = 0,
    @SerializedName("responseData")
    var responseData: String? = null,
    @SerializedName("packList")
    var packList: List<PackList?>? = ArrayList(),
) {
    data class PackList(
        @SerializedName("productCode")
        var productCode: String? = null,
        @SerializedName("productUrl")
        var productUrl: String? = null,
        @SerializedName("skuName")
        var skuName: String? = null,
        @SerializedName("pack")
        var pack: String? = null,
        @SerializedName("imageUrl")
        var imageUrl: String? = null,
        @SerializedName("medType")
        var medType: String? = null,
        @SerializedName("availability")
        var availability: Boolean? = null,
        @SerializedName("mrp")
        var mrp: Double? = null,
        @SerializedName("discount")
        var discount: Double? = null,
        @SerializedName("packSize")
        var packSize: Double? = null,
        @SerializedName("strength")
        var strength: String? = null,
        @SerializedName("availabilityStatus")
        var availabilityStatus: String? = "",
        @SerializedName("sellingPrice")
        var sellingPrice: Double = 0.0,
        @SerializedName("unit")
        var unit: String? = null,
    ) {

        /**
         * productCode is the selected product's code, not this pack's code. If both codes are null
         * they compare equal, so the card is marked selected.
         */
        fun toPackListVariantModel(productCode: String?): PackSizeVariantCardModel {
            // sellingPrice is non-nullable and defaults to 0.0, so it is passed through without a
            // fallback, unlike mrp and discount.
            val sellingPriceDouble: Double = sellingPrice
            return PackSizeVariantCardModel(
                productCode = this.productCode,
                name = formatCamelCase(this.pack ?: ""),
                sellingPrice = sellingPriceDouble,
                mrp = mrp,
                discount = discount,
                availabilityStatus = availabilityStatus,
                state = if (productCode == this.productCode && availability == false) {
                    // Selection is tested before stock, so an unavailable selected pack gets the
                    // combined state. Only an explicit false counts as out of stock, and a null
                    // availability is treated as in stock. For example, selected "A" against pack
                    // "A" with false gives OUT_OF_STOCK_SELECTED, and pack "B" with null gives
                    // DEFAULT.
                    PackSizeVariantState.OUT_OF_STOCK_SELECTED
                } else if (productCode == this.productCode) {
                    PackSizeVariantState.SELECTED
                } else if (availability == false) {
                    PackSizeVariantState.OUT_OF_STOCK
                } else {
                    PackSizeVariantState.DEFAULT
                },
                packSize = CommonFunc.formatNumberAndRemoveTrailingZeros(packSize ?: 0.0),
                unit = unit?.lowercase()
            )
        }
    }

    data class CustomerResponseList(
        @SerializedName("customerId")
        var customerId: String? = null,
        @SerializedName("informationUseful")
        var informationUseful: String? = null,
        @SerializedName("useFulCount")
        var useFulCount: Int? = null,
        @SerializedName("errorReported")
        var errorReported: Boolean? = null,
    )

    /**
     * Unlike PackList, discount and packSize here are Int, so fractional JSON values will not map
     * onto them.
     */
    data class StrengthList(
        @SerializedName("productCode")
        var productCode: String? = null,
        @SerializedName("productUrl")
        var productUrl: String? = null,
        @SerializedName("skuName")
        var skuName: String? = null,
        @SerializedName("pack")
        var pack: String? = null,
        @SerializedName("imageUrl")
        var imageUrl: String? = null,
        @SerializedName("medType")
        var medType: String? = null,
        @SerializedName("availability")
        var availability: Boolean? = null,
        @SerializedName("mrp")
        var mrp: Double? = null,
        @SerializedName("discount")
        var discount: Int? = null,
        @SerializedName("packSize")
        var packSize: Int? = null,
        @SerializedName("strength")
        var strength: String? = null,
    )
}
