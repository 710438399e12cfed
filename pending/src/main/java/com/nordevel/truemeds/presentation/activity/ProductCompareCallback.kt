/*
 * Opens a product detail bottom sheet from a full-width product card in the order status activity.
 * On productClick the card's suggestion is copied field by field into the app's Product, wrapped
 * in the app's ProductInfoModel and handed to the sheet. The sheet is then shown only if the
 * activity's single-click check allows it. The remaining card actions only log or do nothing.
 */
package com.nordevel.truemeds.presentation.activity

import android.os.SystemClock

import com.nordevel.salt.callbacks.FullWidthProductCardCallback
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.data.utils.removeExtraZeros
import com.nordevel.truemeds.presentation.bottomsheet.productdetail.ProductDetailBottomSheet
import com.nordevel.truemeds.presentation.model.Product
import com.nordevel.truemeds.presentation.utils.mlogD

class ProductCompareCallback(
    private val productInfo: ProductInfoModel,
    private val activity: OrderStatusActivity
) : FullWidthProductCardCallback {
    override fun productClick(productCode: String) {
        // The product code comes from the click, while the SKU name given here is the card's
        // product, not its suggestion.
        val bottomSheet = ProductDetailBottomSheet(
            productCode,
            true,
            false,
            null,
            productInfo.product.skuName,
            null,
            false,
            "Order Details",
            "main"
        )
        // Suggested product of the card, mapped into the app's own product model
        val product = Product(
            null,
            null,
            null,
            productCode = productInfo.suggestion?.productCode ?: "",
            skuName = productInfo.suggestion?.skuName ?: "",
            availabilityStatus = productInfo.suggestion?.availabilityStatus,
            isAvailable = productInfo.suggestion?.isAvailable ?: false,
            suppliedByTm = productInfo.suggestion?.suppliedByTm ?: false,
            manufacturerName = productInfo.suggestion?.manufacturerName ?: "",
            maxCappedQty = productInfo.suggestion?.maxCappedQty ?: 1,
            mrp = removeExtraZeros(productInfo.suggestion?.mrp ?: 0.0),
            sellingPrice = removeExtraZeros(productInfo.suggestion?.sellingPrice ?: 0.0),
            discount = productInfo.suggestion?.discount ?: 0.0,
            packSize = productInfo.suggestion?.packSize ?: "",
            unit = productInfo.suggestion?.unit ?: "",
            packForm = productInfo.suggestion?.packForm ?: "",
            pricePerUnitLabel = productInfo.suggestion?.pricePerUnitLabel ?: "",
            productImageUrl = productInfo.suggestion?.productImageUrl ?: "",
            qty = productInfo.suggestion?.qty,
            composition = productInfo.suggestion?.composition ?: "",
            subsSavingsPercentage = productInfo.suggestion?.subsSavingsPercentage,
            drugType = productInfo.product.drugType ?: "",
            cxAcceptedSubs = productInfo.suggestion?.cxAcceptedSubs ?: false,
            switchBackSkuName = productInfo.suggestion?.switchBackSkuName,
            switchBackProductCode = productInfo.suggestion?.switchBackProductCode,
            switchBackImageUrl = productInfo.suggestion?.switchBackImageUrl ?: "",
            preSubsSkuName = productInfo.suggestion?.preSubsSkuName ?: "",
            preSubsProductCode = productInfo.suggestion?.preSubsProductCode ?: "",
            usersAlsoBoughtMessage = productInfo.suggestion?.usersAlsoBoughtMessage?.let { "$it users bought this instead" } ?: "",
            subsFound = productInfo.suggestion?.subsFound ?: false,
            replacedSavingPercentage = productInfo.product.replacedSavingPercentage,
            manufacturerAddress = productInfo.suggestion?.manufacturerAddress,
            isChronic = productInfo.product.isChronic ?: false,
            isOtc = productInfo.product.isOtc ?: false,
            productImageUrlArray = productInfo.product.productImageUrlArray ?: emptyList(),
            motherBrand = productInfo.product.motherBrand
        )
        // Missing suggestion fields fall back to empty strings, false, 0.0 prices and a
        // maxCappedQty of 1, and a usersAlsoBoughtMessage of 12 becomes "12 users bought this
        // instead". drugType, isChronic, isOtc, the image array, motherBrand and
        // replacedSavingPercentage come from the card's product instead. The wrapper copies the
        // card's type and its replacement and cart flags, sets the next three flags to false and
        // leaves the last field null.
        bottomSheet.dataFromOrderStatus(
            canShowAmazonPopup = true,
            productInfo = com.nordevel.truemeds.presentation.model.ProductInfoModel(
                productInfo.cardType,
                productInfo.isReplaced,
                productInfo.isOrgAddedToCart,
                productInfo.isAutoReplaced,
                productInfo.isSubsAddedToCart,
                false,
                false,
                false,
                product,
                null
            )
        )
        // Allows the user to dismiss the sheet with back or by tapping outside it.
        bottomSheet.isCancelable = true
        // Returns before showing when the sheet is already visible or isSingleClickHandle returns
        // false.
        if (bottomSheet.isVisible || !activity.isSingleClickHandle()) return
        bottomSheet.show(
            activity.supportFragmentManager,
            "ProductDetailBottomsheet"
        )
        // Set only after the sheet was shown; elapsedRealtime counts from boot and is not affected
        // by wall-clock changes.
        activity.lastClickTime = SystemClock.elapsedRealtime()
    }

    /**
     * Taps on the suggestion itself do nothing; only productClick opens details.
     */
    override fun suggestionClick(productCode: String) {}

    /**
     * This and the next two handlers only log the product code under the "qwerty" tag and change
     * nothing.
     */
    override fun substituteCheck(productCode: String) {
        mlogD("qwerty", "fwpc substituteCheck : $productCode")
    }

    override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {
        mlogD("qwerty", "fwpc switchBackOrg : $productCode")
    }

    override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {
        mlogD("qwerty", "fwpc removeButtonClick : $productCode")
    }
}
