/*
 * Suspends to return the cart rows of substitutes added for an original product code.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.repository.datasource.local.entity.CartMedicine

suspend fun ProductDetailViewModel.getAddedSubsInfoByOrg(productCode: String): List<CartMedicine> {
    return localDbUseCase.getAddedSubsInfoByOrg(productCode)
}
