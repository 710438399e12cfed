/*
 * Builds a new ProductInfoModel for the replace sheet. The item's suggestion becomes the product,
 * the item's skuName is the same-composition name, callbacks are attached, and the result is
 * posted to selectedMedicineForReplace.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.models.ProductInfoModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun CartViewModel.loadReplaceableItem(scope: CoroutineScope, model: ProductInfoModel) {
    val productInfoModel = ProductInfoModel()
    model.suggestion?.let { product ->
        productInfoModel.product = product
        // Because await follows async at once, the cart check finishes before the flag is set and
        // posted.
        val job = scope.async {
            isReplaceableItemAddedInCart(product)
        }
        productInfoModel.isSubsAddedToCart = job.await()
    }

    productInfoModel.sameCompositionProduct = model.product.skuName.orEmpty()

    productInfoModel.product.callback = replaceNChooseCallBack
    productInfoModel.product.productCallback = replaceNChooseProductCallBack
    selectedMedicineForReplace.postValue(productInfoModel)

}
