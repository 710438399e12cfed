/*
 * Prepares and opens the product detail sheet for an OTC product or its selected substitute. It
 * first reads the cart quantity for that product code from the view model and writes it onto the
 * model, so the sheet shows the current count. For a non-substitute it hands the sheet a converted
 * product model, then shows it only if it is not already visible and the tap passes the click
 * check.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.data.utils.isSingleClick
import com.nordevel.truemeds.presentation.bottomsheet.productdetail.ProductDetailBottomSheet
import com.nordevel.truemeds.presentation.utils.CommonFunc

suspend fun OtcCategoryActivityOld.showProductDetailSheet(
    productDetailModel: ProductInfoModel,
    productDetailsBottomSheet: ProductDetailBottomSheet,
) {
    // A missing code becomes an empty string, and the quantity is still looked up with it.
    val productCode: String =
        if (productDetailModel.isSubsSelected) {
            productDetailModel.suggestion?.productCode ?: ""
        } else {
            productDetailModel.product.productCode ?: ""
        }

    val quantity = viewModel.getMedicineCount(productCode)
    if (productDetailModel.isSubsSelected) {
        productDetailModel.suggestion?.qty = quantity
    } else {
        productDetailModel.product.qty = quantity
    }

    productDetailsBottomSheet.isCancelable = true
    if(!productDetailModel.isSubsSelected)
    {
        // Only the main product is passed to the sheet here; a substitute relies on the data the
        // sheet already has.
        productDetailsBottomSheet.dataFromOrderStatus(false, CommonFunc.toAppProductModel(productDetailModel),true)
    }
    // This uses the location click timestamp, separate from the banner's mLastClickTime.
    val (shouldProcess, updatedLastClickTime) = isSingleClick(mLocationLastClickTime)
    mLocationLastClickTime = updatedLastClickTime
    // The visibility check keeps a second show call from adding the same sheet twice.
    if (!productDetailsBottomSheet.isVisible && shouldProcess) {
        productDetailsBottomSheet.show(supportFragmentManager, "ProductDetailBottomsheet")
    }
}
