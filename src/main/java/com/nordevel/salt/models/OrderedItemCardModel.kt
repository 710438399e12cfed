/*
 * Mutable card data for one ordered item: its product details and substitution text.
 */
package com.nordevel.salt.models

data class OrderedItemCardModel(
    var label: String?,
    var substitude: String?,
    var substitutedProduct: String?,
    var isLastRecord: Boolean = false,
    var productDetailModel: ProductInfoModel
)
