/*
 * Models the rows of an OTC product list as a closed set of variants, each wrapping a list of
 * products.
 */
package com.nordevel.truemeds.data.model.otc

import com.nordevel.truemeds.presentation.model.ProductInfoModel

sealed class OtcRecyclerItem {
    data class TopProductItem(val productData: List<ProductInfoModel>) : OtcRecyclerItem()
    data class BottomProductItem(val productData: List<ProductInfoModel>) : OtcRecyclerItem()
    /**
     * Uses the same product model as the other rows, under the name dealsData.
     */
    data class TopDealsItem(val dealsData: List<ProductInfoModel>): OtcRecyclerItem()

}
