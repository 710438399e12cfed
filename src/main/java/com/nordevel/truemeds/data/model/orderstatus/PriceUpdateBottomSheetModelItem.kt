/*
 * Describes one price-update row: a view type plus an optional subtotal list and an optional items
 * group, both taken from PriceUpdateOptionResponse.
 */
package com.nordevel.truemeds.data.model.orderstatus

import com.nordevel.truemeds.domain.enums.PriceUpdateViewType

/**
 * Omitting every argument yields a SUB_TOTAL row with both payloads null.
 */
data class PriceUpdateBottomSheetModelItem(
    val type: PriceUpdateViewType = PriceUpdateViewType.SUB_TOTAL,
    val subTotalList: List<PriceUpdateOptionResponse.SubTotalItem>? = null,
    val itemsGroup: PriceUpdateOptionResponse.ItemsGroup? = null
)
