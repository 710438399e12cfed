/*
 * Refreshes cross-selling for an added item, using the substitute's code when one is selected
 * (empty if absent), otherwise the product's own code.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.model.ProductInfoModel

suspend fun CartViewModel.applyPlusCrossSelling(
    crossSellingList: MutableList<ProductInfoModel>,
    data: com.nordevel.salt.models.ProductInfoModel
) {
    updateCrossSellingList(
        crossSellingList,
        if (data.isSubsSelected) (data.suggestion?.productCode ?: "") else data.product.productCode
    )
}
