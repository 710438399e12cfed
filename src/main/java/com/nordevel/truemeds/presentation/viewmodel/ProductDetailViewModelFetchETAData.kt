/*
 * Builds an ETA request from the shown product and every medicine in the local cart. When a
 * pincode is stored, it passes the request to getEddBasedOnPinCode. The shown product goes in the
 * second list, and the cart medicines go in the first. The customer's ETA-enhancement category is
 * stored on etaVariantId before the pincode check. A null productInfoModel does nothing.
 */
package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.data.model.orderflow.ProductDetail
import com.nordevel.truemeds.data.model.orderflow.ProductDto
import com.nordevel.truemeds.domain.enums.UserCategoryServerEnum as UserCategoryEnum
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import kotlinx.coroutines.launch

fun ProductDetailViewModel.fetchETAData(
    productInfoModel: ProductInfoModel?,
    isBottomSheetBahaviour: Boolean? = false,
    fromAddMeds: Boolean? = false
) {
    viewModelScope.launch {
        productInfoModel ?: return@launch
        with(productInfoModel) {
            val addedMedicine = getMedicineCount(product.productCode)
            // A product not yet in the cart is requested as quantity 1, so 0 becomes 1 while 3
            // stays 3.
            val count = if (addedMedicine == 0) 1 else addedMedicine
            // Inside this initializer, product still means productInfoModel's product; after this
            // line the name means the new ProductDetail.
            val product = ProductDetail(
                originalProductCode = product.productCode ?: "",
                orgQuantity = count,
                orgPackSize = product.packSize ?: "",
                orgUnit = (product.unit?:""),
                subsProductCode = suggestion?.productCode ?: "",
                subsPackSize = suggestion?.packSize,
                subsUnit = suggestion?.unit,
                orgMaxLimit = product.maxCappedQty,
                subsMaxLimit = suggestion?.maxCappedQty
            )
            val crossSellingMedicineList = ArrayList<ProductDetail>()
            // map is used only for its side effect of adding one row per cart medicine; these rows
            // carry no substitute max limit.
            localDbUseCase.getAddedMedicines().map {
                crossSellingMedicineList.add(
                    ProductDetail(
                        originalProductCode = it.medicineId,
                        orgQuantity = it.addedQty,
                        orgPackSize = "${it.originalPackSize}",
                        orgUnit = it.originalUnit?:"",
                        subsProductCode = it.subsMedProductCode ?: "",
                        subsPackSize = "${it.substitutePackSize}",
                        subsUnit = it.subsUnit,
                        orgMaxLimit = it.maxCapped,
                        subsMaxLimit = null
                    )
                )
            }
            // Create the ProductDto object
            val productDto = ProductDto(crossSellingMedicineList, listOf(product))
            // etaVariantId is set even when no pincode is stored and no request follows.
            this@fetchETAData.etaVariantId = localDbUseCase.getCustomerCategory(
                UserCategoryEnum.ETA_ENHANCEMENT.apiCategoryType
            )
            // A pincode of zero or less skips the request. The variant sent comes from shared
            // preferences, not from etaVariantId, and null flags are sent as false.
            if (SharedPrefManager.getInstance().getPincode() > 0L) {
                getEddBasedOnPinCode(
                    clickedOnPage,
                    SharedPrefManager.getInstance().getETAVariant() ?: "",
                    productDto,
                    productInfoModel,
                    isBottomSheetBahaviour ?: false,
                    fromAddMeds ?: false
                )
            }
        }
    }
}
