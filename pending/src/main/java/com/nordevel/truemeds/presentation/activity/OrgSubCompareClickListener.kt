/*
 * Handles actions from the original-versus-substitute compare sheet on the order summary screen.
 * Closing does nothing. Opening a product updates its price fields and starts the product detail
 * screen with the model serialised as JSON. Switching back asks the view model to replace one
 * medicine.
 */
package com.nordevel.truemeds.presentation.activity

import com.google.gson.Gson
import com.nordevel.truemeds.data.callback.OrgSubCompareBottomSheetCallback
import com.nordevel.truemeds.domain.enums.ElasticSearchType
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.utils.BundleConstants

class OrgSubCompareClickListener(private val activity: OrderSummaryActivity) : OrgSubCompareBottomSheetCallback {
    override fun closeClick(isReload: Boolean) {
        // Do nothing
    }

    override fun openPDPageCart(productCode: String?, subs: Boolean?, productInfoModel: ProductInfoModel) {
        // Sent as the string "true" or "false"; it is true if either the original or the
        // substitute is in the cart.
        val isOrgAddedToCart = if (productInfoModel.isOrgAddedToCart || productInfoModel.isSubsAddedToCart) "true" else "false"

        // When a price update exists, its last price replaces the suggestion's selling price and
        // drives the per-unit label. For example, a last price of 120.0 with pack size 10 gives
        // "₹12.00 / Units".
        if (productInfoModel.suggestion?.priceUpdate != null) {
            productInfoModel.suggestion?.apply {
                sellingPrice = productInfoModel.suggestion?.priceUpdate?.lastPrice!!
            }
            val lastPrice = productInfoModel.suggestion?.priceUpdate?.lastPrice ?: 0.0
            // Stays null when the pack size is unknown
            val pricePerUnit = productInfoModel.suggestion?.packSize?.toInt()?.let { lastPrice / it }
            if (pricePerUnit != null) productInfoModel.suggestion?.apply {
                pricePerUnitLabel = "₹%.2f / Units".format(pricePerUnit)
            }
        }
        val gson =Gson()
        // Serialised after the price edits, so the detail screen receives the updated selling
        // price and label.
        val productOfSubhString = gson.toJson(productInfoModel)
        activity.navigateToActivity(
            activity, ProductDetailActivity::class.java
        ) {
            it.putExtra(BundleConstants.PRODUCT_CODE, productCode)
            it.putExtra(BundleConstants.IS_SUBS, subs)
            it.putExtra(BundleConstants.DEEPLINK_ORG_PRODUCT_OF_SUBS, productInfoModel.product.productCode)
            it.putExtra(BundleConstants.ORG_PRODUCT_OF_SUBS, productOfSubhString)
            it.putExtra("IS_ORG_ADDED_TO_CART", isOrgAddedToCart)
            it.putExtra(
                BundleConstants.SEARCH_TYPE, ElasticSearchType.FETCH_PRODUCT_DETAILS.toString()
            )
        }
    }

    override fun replaceSwitchBack(productCode: String?, recommendedQty: Int?) {
        // A null product code does nothing.
        productCode?.let { activity.viewModel.replaceSingleMedicine(it, false, recommendedQty) }
    }
}
