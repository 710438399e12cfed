/*
 * Sets a substitute product's qty to the view model's medicine count for its product code; a null
 * product does nothing.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.models.ProductInfoModel

class OrgListMedicineCountUpdater(
    private val viewModel: ProductDetailViewModel,
    private val productSubs: ProductInfoModel?
) {
    suspend fun update() {
        productSubs?.let {
            it.product.qty = viewModel.getMedicineCount(it.product.productCode)
        }
    }
}
