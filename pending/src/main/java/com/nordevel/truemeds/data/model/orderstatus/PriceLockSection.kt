/*
 * Groups product price changes under one title, a change type and a preformatted total change
 * amount, with an optional banner.
 */
package com.nordevel.truemeds.data.model.orderstatus

data class PriceLockSection(
    val id: String,
    val title: String,
    val changeType: ChangeType,
    val totalChangeAmount: String,
    val products: List<ProductItem>,
    val banner: BannerInfo? = null,
    var isExpanded: Boolean = false
)
