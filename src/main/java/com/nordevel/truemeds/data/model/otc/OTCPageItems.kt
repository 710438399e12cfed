/*
 * One entry of a page list: a view type, a top-deals list and an optional product.
 */
package com.nordevel.truemeds.data.model.otc

import com.nordevel.truemeds.domain.enums.OTCViewType
import com.nordevel.truemeds.presentation.model.ProductInfoModel

data class OTCPageItems(
    var type : OTCViewType = OTCViewType.TYPE_PRODUCT,
    var topDealsList : List<ProductInfoModel> = emptyList(),
    var product: ProductInfoModel? = null
)
{
    /**
     * The no-argument constructor gives a product-type entry with no deals and no product.
     */
    constructor() : this(OTCViewType.TYPE_PRODUCT,emptyList(),null)
}
