/*
 * Handles clicks on a replacement product card. Opening the card starts the product detail screen
 * for that product, marked as a substitute of the original. Removing the card replaces the
 * medicine through the cart view model and posts an event to close the replace sheet.
 * Substitute-check and switch-back clicks do nothing.
 */
package com.nordevel.truemeds.presentation.bottomsheet.similarCompareBS

import android.content.Intent

import com.google.gson.Gson
import com.nordevel.salt.callbacks.FullWidthProductCardCallback
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.domain.enums.ElasticSearchType
import com.nordevel.truemeds.View.ProductDetailsActivity as ProductDetailActivity
import com.nordevel.truemeds.presentation.utils.BundleConstants
import com.nordevel.truemeds.presentation.viewmodel.CartViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.Event

class ReplaceProductCardCallback(
    val cartViewModel: CartViewModel,
    val processedModel: ProductInfoModel,
    private val bottomSheet: SimilarCompareCommonBS,
    private val productInfoModel: ProductInfoModel
) : FullWidthProductCardCallback {
    override fun substituteCheck(productCode: String) {
        // Do nothing
    }

    override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {
        // Do nothing
    }

    override fun productClick(productCode: String) {
        // An empty product code falls back to the processed model's product
        val currentProductCode = productCode.ifEmpty { null } ?: processedModel.product.productCode
        bottomSheet.startActivity(
            Intent(bottomSheet.requireContext(), ProductDetailActivity::class.java)
                .putExtra(BundleConstants.PRODUCT_CODE, currentProductCode)
                .putExtra(BundleConstants.IS_SUBS, true)
                .putExtra(
                    BundleConstants.DEEPLINK_ORG_PRODUCT_OF_SUBS,
                    productInfoModel.product.productCode
                )
                .putExtra(BundleConstants.ORG_PRODUCT_OF_SUBS, Gson().toJson(processedModel))
                .putExtra(
                    "IS_ORG_ADDED_TO_CART",
                    (processedModel.isOrgAddedToCart || processedModel.isSubsAddedToCart).toString()
                )
                .putExtra(
                    BundleConstants.SEARCH_TYPE,
                    ElasticSearchType.FETCH_PRODUCT_DETAILS.toString()
                )
        )
    }

    override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {
        // The replacement runs at once, with no confirmation step before the close event.
        cartViewModel.replaceSingleMedicine(
            productCode
        )
        // postValue allows this to be called off the main thread.
        cartViewModel.closeReplaceBottomSheet.postValue(Event(true))
    }
}
