/*
 * Refreshes a substitute product's callbacks, discount and original-in-cart flag from the local
 * database, then posts the detail model and the substitute sheet.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.presentation.model.Product

private suspend fun ProductDetailViewModel.updateSubsList(
    product: Product,
    productSubs: ProductInfoModel,
    model: com.nordevel.truemeds.presentation.model.ProductInfoModel
) {
    product.qty = getMedicineCount(
        product.productCode
    )
    productSubs.product.callback = compareChooseSubscallback
    productSubs.product.productCallback = subsProductCardCallBack
    // A saving of "20%" becomes a discount of 20.0.
    model.product.subsSavingPercentage?.let {
        val output = it.replace(
            "%", ""
        )
        productSubs.product?.discount = output.toDouble()
    }

    val count = localDbUseCase.getAddedQtyOfAddedMedicine(
        productSubs.product.productCode
    )
    // With the substitute in the cart, the flag becomes true in two cases: there is no original
    // count and no added substitutes, or the stored original code differs from this model's code,
    // including a null code. Otherwise it keeps its prior value.
    if (count > 0) {
        val orgCount =
            getOrgCountFromSubsMed(productSubs.product.productCode)
        val addedSubsList =
            getAddedSubsInfoByOrg(productSubs.product.productCode)
        val addedOrgProductCode: String? =
            localDbUseCase.getOrgProductCodeFromSubs(productSubs.product.productCode)
        if (addedSubsList.isEmpty() && orgCount == 0) {
            productSubs.isOrgAddedToCart = true
        }
        if (addedOrgProductCode != model.product.productCode) {
            productSubs.isOrgAddedToCart = true
        }

    } else {
        productSubs.isOrgAddedToCart = false
    }
    _productDetail.postValue(model)
    sbsBottomSheet.postValue(productSubs)
}
