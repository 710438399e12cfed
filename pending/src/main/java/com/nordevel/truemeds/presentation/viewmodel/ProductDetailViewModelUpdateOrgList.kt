/*
 * Builds the original-product and substitute bottom sheets from a product detail model, attaches
 * their card callbacks, and posts both sheets with the model to live data. The substitute sheet
 * gets its bill and footer on an IO coroutine before it is posted, so it can reach observers after
 * the detail model and original sheet.
 */
package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private suspend fun ProductDetailViewModel.updateOrgList(model: ProductInfoModel) {
    // Set before either sheet is built from the model.
    model.product.qty = getMedicineCount(model.product.productCode)
    val orgBottomSheetModel = productDetailUseCase.getOrgBottomSheet(model)
    orgBottomSheetModel.product.callback = compareChooseOrgcallback
    orgBottomSheetModel.product.productCallback = compareChooseSubsProductCardCallBack
    val sbsBottomSheetModel = productDetailUseCase.getSbsBottomSheet(model)
    // A null substitute sheet skips its callbacks, discount and posting.
    sbsBottomSheetModel?.let {
        it.product.callback = compareChooseSubscallback
        it.product.productCallback = subsProductCardCallBack
    }

    // A saving of "15%" becomes a discount of 15.0 on the substitute sheet.
    model.product.subsSavingPercentage?.let {
        val output = it.replace(
            "%", ""
        )
        sbsBottomSheetModel?.product?.discount =output.toDouble()
    }

    if (model.suggestion != null) {
        viewModelScope.launch(Dispatchers.IO) {
            sbsBottomSheetModel?.let {
                // selectedPharmacy is read when the coroutine runs, not when it is launched.
                it.billInfoModel = productDetailUseCase.getAddToCartBillModel(selectedPharmacy, it.product)
                it.captionInfo = productDetailUseCase.getSubsBottomSheetFooter(model)
                sbsBottomSheet.postValue(it)
            }
        }
    }
    // Only one of this launch and the one above posts the substitute sheet,
    // so observers see it once.
    _productDetail.postValue(model)
    orgBottomSheet.postValue(orgBottomSheetModel)
    if (model.suggestion == null) viewModelScope.launch(Dispatchers.IO) {
        sbsBottomSheetModel?.let {
            it.billInfoModel = productDetailUseCase.getAddToCartBillModel(selectedPharmacy, it.product)
            it.captionInfo = productDetailUseCase.getSubsBottomSheetFooter(model)
            sbsBottomSheet.postValue(it)
        }
    }
}
