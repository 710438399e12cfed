/*
 * Marks whether the substitute replaces the model's product and whether it is in the cart. It then
 * posts this same object to compareNChooseSubs and the substitute sheet, with the detail model
 * posted between them.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.models.ProductInfoModel

internal suspend fun ProductDetailViewModel.updateSubsBottomSheet(
    productSubs: ProductInfoModel,
    model: com.nordevel.truemeds.presentation.model.ProductInfoModel
) {
    productSubs.apply {
        isReplaced = localDbUseCase.checkAlreadyAddedAsSubs(
            model.product.productCode.orEmpty(),
            product.productCode.orEmpty(),
            false
        )

        val count: Int = localDbUseCase.getAddedQtyOfAddedMedicine(product.productCode)
        isSubsAddedToCart = count > 0
        compareNChooseSubs.postValue(this)
    }
    _productDetail.postValue(model)
    sbsBottomSheet.postValue(productSubs)
}
