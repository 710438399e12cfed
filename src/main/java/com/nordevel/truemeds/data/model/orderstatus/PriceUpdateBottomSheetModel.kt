/*
 * Pairs a title with the ordered list of rows for a price-update bottom sheet.
 */
package com.nordevel.truemeds.data.model.orderstatus

data class PriceUpdateBottomSheetModel(
    val title: String,
    val dataList: List<PriceUpdateBottomSheetModelItem>
)
