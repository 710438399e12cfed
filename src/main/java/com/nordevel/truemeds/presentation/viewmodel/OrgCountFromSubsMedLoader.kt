/*
 * Returns the local database use case's org count from substitute medicines for one product code.
 */
package com.nordevel.truemeds.presentation.viewmodel

class OrgCountFromSubsMedLoader(
    private val viewModel: ProductDetailViewModel,
    private val productCode: String
) {
    suspend fun load(): Int = viewModel.localDbUseCase.getOrgCountFromSubsMed(productCode)
}
