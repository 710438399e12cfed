package com.nordevel.truemeds.data.callback

import com.nordevel.truemeds.presentation.model.ProductInfoModel

/**
 * The compare/replace sheets' host: closing (isReload when the cart changed), opening a product's
 * detail page, and replacing the original by its substitute. Hosts override what they handle.
 */
interface OrgSubCompareBottomSheetCallback {
    fun closeClick(isReload: Boolean = false)

    fun openPDPage(productCode: String?, subs: Boolean?) {}

    fun openPDPageCart(productCode: String?, isSubs: Boolean?, productInfoModel: ProductInfoModel) {}

    fun replaceSwitchBack(productCode: String?, recommendedQty: Int?) {}
}
