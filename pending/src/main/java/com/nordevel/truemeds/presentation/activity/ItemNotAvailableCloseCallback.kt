/*
 * Handles closing the last-minute-buy item-not-available bottom sheet by rebuilding the cart from
 * the view model's saved previous map and coupon code.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.data.callback.ItemNotAvailableBottomSheetCallback

class ItemNotAvailableCloseCallback(
    private val activity: OrderSummaryActivity
) : ItemNotAvailableBottomSheetCallback {

    /**
     * Close LMB item not available bottomsheet
     */
    override fun closeClick() {
        // A null saved map is passed as an empty map, so the update gets a non-null map.
        activity.viewModel.updateCartAfterMedicineChangeFromBottomSheet(
            activity.viewModel.previousMap ?: emptyMap(),
            activity.viewModel.previousCouponCode
        )
        HashSet<String>().add("LAST_MINUTE_BUY")
    }

}
