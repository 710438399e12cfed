/*
 * Holds a product card with a tooltip: header, status, optional reason and product details.
 */
package com.nordevel.salt.models

data class TooltipProductCardModel(
    val productHeader: String,
    val productStatus: ProductStatus,
    val productReason: String = "",
    val productDetailModel: ProductInfoModel?,
)
