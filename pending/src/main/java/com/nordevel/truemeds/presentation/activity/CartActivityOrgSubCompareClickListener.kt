/*
 * Handles the original-versus-substitute compare sheet from the cart. Replacing swaps a single
 * cart medicine through the cart view model. Viewing details opens ProductDetailActivity with the
 * tapped product code, the original's code and the full comparison model as JSON. Closing has no
 * effect.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Intent

import com.google.gson.Gson
import com.nordevel.truemeds.data.callback.OrgSubCompareBottomSheetCallback
import com.nordevel.truemeds.domain.enums.ElasticSearchType
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.utils.BundleConstants

/**
 * Open and replace from cart
 */
class CartActivityOrgSubCompareClickListener(private val activity: CartActivity) :
    OrgSubCompareBottomSheetCallback {
    override fun closeClick(isReload: Boolean) {
    }

    override fun replaceSwitchBack(productCode: String?, recommendedQty: Int?) {
        // A null product code skips the replacement; the quantity is forwarded as-is, even when
        // null, and fromPlaceOrderAlert is always false here.
        productCode?.let {
            activity.viewModel.replaceSingleMedicine(
                productCode = productCode,
                fromPlaceOrderAlert = false,
                quantity = recommendedQty
            )
        }
    }

    override fun openPDPageCart(
        productCode: String?,
        isSubs: Boolean?,
        productInfoModel: ProductInfoModel
    ) {
        //when user click on org product view detail btn
        val isOrgAddedIncart =
            if (productInfoModel.isOrgAddedToCart || productInfoModel.isSubsAddedToCart) "true" else "false"
        // The whole model is serialized with Gson, so ProductDetailActivity must parse
        // ORG_PRODUCT_OF_SUBS back from JSON.
        val productInfoModelJson = Gson().toJson(productInfoModel)
        // IS_ORG_ADDED_TO_CART is passed as a string, "true" if either the original or the
        // substitute is in the cart, rather than as a boolean extra.
        activity.startActivity(
            Intent(activity, ProductDetailActivity::class.java).putExtra(
                BundleConstants.PRODUCT_CODE, productCode
            ).putExtra(BundleConstants.IS_SUBS, isSubs)
                .putExtra(
                    BundleConstants.DEEPLINK_ORG_PRODUCT_OF_SUBS,
                    productInfoModel.product.productCode
                )
                .putExtra(BundleConstants.ORG_PRODUCT_OF_SUBS, productInfoModelJson)
                .putExtra("IS_ORG_ADDED_TO_CART", isOrgAddedIncart)
                .putExtra(
                    BundleConstants.SEARCH_TYPE,
                    ElasticSearchType.FETCH_PRODUCT_DETAILS.toString()
                )
        )
    }
}
