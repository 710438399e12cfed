/*
 * Closing the product bottom sheet marks it hidden in the view model, then asks the view model to
 * update the cart from the adapter's saved map and coupon code.
 */
package com.nordevel.truemeds.presentation.adapter

import com.nordevel.truemeds.data.callback.ProductBottomSheetCallback
import com.nordevel.truemeds.domain.enums.BottomSheetCloseAction

class ProductClickBottomSheetCallback(private val cartAdapter: CartAdapter) :
    ProductBottomSheetCallback {

    /**
     * The action type is not read, so every kind of close runs the same steps.
     */
    override fun closeClick(actionType: BottomSheetCloseAction) {
        cartAdapter.viewmodel.setPDBottomSheetVisibleOnCart(false)
        cartAdapter.viewmodel.updateCartAfterMedicineChangeFromBottomSheet(
            cartAdapter.previousMap,
            cartAdapter.previousCouponCode
        )
    }
}
