/*
 * Returns the cart medicines that localDbUseCase's getAddedSubsInfoByOrg gives for productCode,
 * passed through unchanged.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.repository.datasource.local.entity.CartMedicine

suspend fun SearchViewModel.getAddedSubsInfoByOrgInDb(productCode: String): List<CartMedicine> {
    return localDbUseCase.getAddedSubsInfoByOrg(productCode)
}
