/*
 * Sends one main impression event for each product shown so far on the product list page, with
 * sequence ids starting at 1.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.model.ProductInfoModel

suspend fun OtcCategoryViewModel.sendProductItemImpressionEventToMixPanel(
    position: Int)
{
    // Caps position at the section list size, so size 5 with position 8 gives 5, while position 3
    // stays 3.
    val lastItemIndex =
        if (productsSectionedList.value?.size ?: 0 < position) {
            productsSectionedList.value?.size ?: 0
        } else {
            position
        }

    // Entries without a product are dropped before take, so the limit counts products, not rows.
    productsSectionedList.value?.mapNotNull { it.product }
        ?.take(lastItemIndex)
        ?.forEachIndexed { index, productInfoModel ->
            val sequenceId = index + 1
            // A category that matches the super category, ignoring case, is reported as all.
            val categoryName =
                if (mxImpressionCategoryName.equals(superCategoryName, true)) "all"
                else mxImpressionCategoryName

            sendItemImpressionEvent(
                productData = productInfoModel,
                screenName = "product_list_page",
                typeImpression = "main",
                sequenceId = sequenceId,
                mxCategoryName = superCategoryName,
                positionId = sequenceId,
                mxImpressionCategoryId = 0,
                mxImpressionProductId = 0.0,
                filterCategoryName = categoryName,
                superCategoryNameCapital = superCategoryName,
                subCategory = mxImpressionSubCategoryName
            )
        }
}
