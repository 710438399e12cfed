/*
 * Marks a substitute as replaced, sets its cart flags from the stored quantity and reposts it. The
 * model is changed in place, not copied, so callers holding it see the changes.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.models.ProductInfoModel

internal suspend fun CartViewModel.updateSubsBottomSheet(productSubs: ProductInfoModel) {
    val updatedSubProductInfoModel: ProductInfoModel = productSubs
    updatedSubProductInfoModel.isReplaced = true

    // The suggestion's code is used when present, otherwise the product's. A quantity of 1 or more
    // hides the replace button, while 0 shows it.
    val productCode = updatedSubProductInfoModel.suggestion?.productCode
        ?: updatedSubProductInfoModel.product.productCode
    val addedQty = localDbUseCase.getAddedQtyOfAddedMedicine(productCode)
    if (addedQty > 0) {
        updatedSubProductInfoModel.isSubsAddedToCart = true
        updatedSubProductInfoModel.showReplaceBtn = false
    } else {
        updatedSubProductInfoModel.isSubsAddedToCart = false
        updatedSubProductInfoModel.showReplaceBtn = true
    }

    selectedMedicineForReplace.postValue(updatedSubProductInfoModel)
}
