package com.nordevel.truemeds.presentation.bottomsheet.productdetail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.truemeds.data.callback.ProductBottomSheetCallback
import com.nordevel.truemeds.domain.enums.BottomSheetCloseAction
import com.nordevel.truemeds.presentation.model.ProductInfoModel

/**
 * The G3 product detail sheet, opened from the order modification log, an order's status, the
 * OTC category lists, top deals and the reorder sheet. The first commit holds no source for it;
 * this sheet keeps what its callers pass (the product, where it was opened from and the OTC
 * category path) and shows the product's name, its price and, for a past order, the note that
 * the price may have changed. It changes no quantity; on dismiss the cross-selling callback hears
 * the product's code so the opener can refresh its card.
 *
 * Callers name the same facts differently (the page: screenName, refillModule, sourceScreen,
 * clickedOnPage, pageName; the section: pageSection, fromWidgetName, source, rowSide; the
 * category path: superCategory..., parentCategory/childCategory...), so each has its parameter
 * and the sheet keeps the first one given.
 */
class ProductDetailBottomSheet(
    private val productCode: String? = "",
    private val isFhrSuggestion: Boolean = false,
    private val isPincodeAvailable: Boolean = false,
    private val crossSellingProductCallback: CrossSellingProductBSCallback? = null,
    private val productName: String? = null,
    private val productSuggestion: String? = null,
    private val isFromOtcPage: Boolean = false,
    screenName: String? = null,
    pageSection: String? = null,
    private val priceChangedMessage: String? = null,
    superCategoryName: String? = null,
    subCategoryName: String? = null,
    categoryName: String? = null,
    superCategoryParentName: String? = null,
    private val showDeliveryBar: Boolean = false,
    refillModule: String? = null,
    fromWidgetName: String? = null,
    sourceScreen: String? = null,
    superCategory: String? = null,
    subCategory: String? = null,
    otcCategory: String? = null,
    clickedOnPage: String? = null,
    source: String? = null,
    productType: String? = null,
    alternateProductJson: String? = null,
    pageName: String? = null,
    rowSide: String? = null,
    parentCategory: String? = null,
    childCategory: String? = null,
    childCategoryType: String? = null,
    isOtcProduct: Boolean = false,
) : BottomSheetDialogFragment() {

    /** Told when the sheet closes, with the code of the product it showed. */
    interface CrossSellingProductBSCallback {
        fun dismissProductDetailBottomsheet(productCode: String)
    }

    val openedFromPage: String? = screenName ?: refillModule ?: sourceScreen ?: clickedOnPage ?: pageName
    val openedFromSection: String? = pageSection ?: fromWidgetName ?: source ?: rowSide
    val superCategoryName: String? = superCategoryName ?: superCategory ?: superCategoryParentName ?: parentCategory
    val subCategoryName: String? = subCategoryName ?: subCategory ?: childCategory
    val categoryName: String? = categoryName ?: otcCategory ?: childCategoryType
    val fromOtc: Boolean = isFromOtcPage || isOtcProduct
    val suggestionJson: String? = productSuggestion ?: alternateProductJson
    private val displayName: String? = productName ?: productType

    /** The order's or list's own card model, when the opener has one; null works from the code alone. */
    var productInfo: ProductInfoModel? = null
        private set
    var canShowAmazonPopup: Boolean = false
        private set
    var fromProductList: Boolean = false
        private set
    private var productBottomSheetCallback: ProductBottomSheetCallback? = null

    /** Told when the sheet closes; this sheet changes nothing, so it reports no action. */
    fun setCallback(callback: ProductBottomSheetCallback) {
        this.productBottomSheetCallback = callback
    }

    /**
     * Hands the sheet the opener's card model; a null model leaves the sheet with only the code
     * (an ended order's product, whose price may have changed since).
     */
    fun dataFromOrderStatus(canShowAmazonPopup: Boolean, productInfo: ProductInfoModel?, fromProductList: Boolean = false) {
        this.canShowAmazonPopup = canShowAmazonPopup
        this.productInfo = productInfo
        this.fromProductList = fromProductList
    }

    /** The sheet's product as shown: the selected substitute of the card, else its product. */
    private fun shownProduct() = productInfo?.let { info ->
        if (info.isSubsSelected && info.suggestion != null) info.suggestion else info.product
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = (16 * resources.displayMetrics.density).toInt()
        val layout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        val product = shownProduct()
        val name = product?.skuName?.takeIf { it.isNotEmpty() } ?: displayName?.takeIf { it.isNotEmpty() } ?: productCode.orEmpty()
        layout.addView(TextView(requireContext()).apply { text = name })
        if (product != null && product.sellingPrice > 0.0) {
            layout.addView(TextView(requireContext()).apply { text = "₹${product.sellingPrice}" })
        }
        if (!priceChangedMessage.isNullOrEmpty()) {
            layout.addView(TextView(requireContext()).apply { text = priceChangedMessage })
        }
        return layout
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        crossSellingProductCallback?.dismissProductDetailBottomsheet(productCode.orEmpty())
        productBottomSheetCallback?.closeClick(BottomSheetCloseAction.NO_ACTION_PREFORMED)
    }
}
