/*
 * Decides the substitute product's isOrgAddedToCart flag from cart data in the local database and
 * posts the product to the view model's sbsBottomSheet live data, exactly once on every path.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.models.ProductInfoModel

class OrgListCartUpdater(
    private val viewModel: ProductDetailViewModel,
    private val productSubs: ProductInfoModel,
    private val model: com.nordevel.truemeds.presentation.model.ProductInfoModel
) {
    suspend fun update() {
        val addedQty = viewModel.localDbUseCase.getAddedQtyOfAddedMedicine(productSubs.product.productCode)
        //For first, case when medicine count is zero
        if (addedQty <= 0) {
            // Only this branch clears the flag; the later steps can only set it to true.
            productSubs.isOrgAddedToCart = false
            viewModel.sbsBottomSheet.postValue(productSubs)
            return
        }

        val orgCount = viewModel.localDbUseCase.getOrgCountFromSubsMed(productSubs.product.productCode.orEmpty())

        //For second case, when Substitutes of to-be added qty is already added to cart or not
        val list = viewModel.getAddedSubsInfoByOrg(productSubs.product.productCode.orEmpty())

        val productCodeOrgAvailableInCart =
            viewModel.localDbUseCase.getOrgProductCodeFromSubs(productSubs.product.productCode.orEmpty())
        // Either this check or the next one alone is enough to set the flag to true.
        if (list.isEmpty() && (orgCount == 0)) {
            productSubs.isOrgAddedToCart = true
        }
        if (productCodeOrgAvailableInCart != model.product.productCode) {
            productSubs.isOrgAddedToCart = true
        }

        viewModel.sbsBottomSheet.postValue(productSubs)
    }
}
