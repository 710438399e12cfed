/*
 * Asks localDbUseCase, by productCode, whether this replacement is already in the cart.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.models.ProductInfoModel

internal suspend fun CartViewModel.isReplaceableItemAddedInCart(product: ProductInfoModel.Product): Boolean =
    localDbUseCase.getReplaceMedAddedInCart(product.productCode)
