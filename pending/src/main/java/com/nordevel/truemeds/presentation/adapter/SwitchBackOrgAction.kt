/*
 * Turns a switch-back click into a bottom sheet. The first fetched product detail gets the cart
 * row's original product attached as its suggestion and a quantity chosen by screen, and that same
 * object is handed to the router together with the view model. On the cart screen the current
 * promo code is saved on the adapter, where the close callbacks read it back.
 */
package com.nordevel.truemeds.presentation.adapter

import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.core.router.BottomSheetRouter
import com.nordevel.truemeds.data.model.doctordetails.PropertyReferenceFactory
import com.nordevel.truemeds.data.model.mixpanel.MxSwitchBackClicked
import com.nordevel.truemeds.presentation.model.CartMedicineModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

/**
 * Handles the switch-back click: fetches the product details, sets the quantity, sends the
 * analytics event when on the cart screen, then shows the switch-back bottom sheet.
 */
internal class SwitchBackOrgAction(
    private val cartAdapter: CartAdapter,
    private val productCode: String,
    private val cartMedicine: CartMedicineModel,
    private val item: ProductInfoModel?
) {
    suspend fun run() {
        val productDetails = cartAdapter.viewmodel.getProductDetails(productCode)?.elasticProductDetails
        // A null response or empty list ends here, so the loader value is not posted and no sheet
        // opens.
        if (productDetails.isNullOrEmpty()) return

        // The loader is hidden only once details have arrived.
        cartAdapter.viewmodel.loaderValue.postValue(false)
        productDetails[0].apply {
            // The row's original product is attached as the suggestion shown beside the fetched
            // one.
            suggestion = cartMedicine.orgInfoModel?.product
            suggestion?.qty = cartMedicine.orgInfoModel?.product?.qty

            // The summary screen always uses 1; elsewhere the view model looks up the quantity by
            // switch-back code, with a missing code sent as an empty string.
            val qty = if (PropertyReferenceFactory.isCurrentScreen(cartAdapter, "SUMMARY")) {
                1
            } else {
                cartAdapter.viewmodel.getSwitchBackProductQty(
                    cartMedicine.orgInfoModel?.product?.switchBackProductCode ?: ""
                )
            }
            product.qty = qty

            // Only the cart screen saves the coupon code and sends the click event; the summary
            // screen skips both.
            if (PropertyReferenceFactory.isCurrentScreen(cartAdapter, "CART")) {
                val orderModel = SharedPrefManager.getInstance().couponModel
                cartAdapter.previousCouponCode = orderModel?.promoCode
                cartAdapter.viewmodel.sendSwitchBackClickedEvent(
                    MxSwitchBackClicked(
                        PropertyReferenceFactory.getPageName(),
                        item?.product?.switchBackSkuName,
                        item?.product?.skuName
                    )
                )
            }
            // Without a fragment manager no sheet is shown; the sheet tag also depends on whether
            // the summary screen is current.
            cartAdapter.fragmentManager?.let { fm ->
                BottomSheetRouter.showSwitchBackBottomSheet(
                    fm,
                    this,
                    cartMedicine.orgInfoModel?.product?.subsSavingPercentage.toString(),
                    false,
                    if (PropertyReferenceFactory.isCurrentScreen(cartAdapter, "SUMMARY")) "SwitchBackBottomSheet" else "ProductDetailBottomsheet",
                    cartAdapter.viewmodel
                )
            }
        }
    }
}
