package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.data.callback.ProductBottomSheetCallback
import com.nordevel.truemeds.data.utils.isNetworkAvailable
import com.nordevel.truemeds.domain.enums.BottomSheetCloseAction

class ProductBottomSheetCloseCallback(
    private val activity: OrderSummaryActivity
) : ProductBottomSheetCallback {

    override fun closeClick(actionType: BottomSheetCloseAction) {
        // Without network the close does nothing at all: no cart restore and no closed signal.
        if (activity.isNetworkAvailable()) {

            // Only a newly added item under allocation type "B" marks the address as changed.
            if (actionType == BottomSheetCloseAction.NEW_ADDED && activity.viewModel.whAllocationType.value == "B") {
                activity.viewModel.addressChange = true
            }

            activity.viewModel.lastMinuteBuyRestored = true

            activity.viewModel.updateCartAfterMedicineChangeFromBottomSheet(
                activity.viewModel.previousMap ?: emptyMap(),
                activity.viewModel.previousCouponCode
            )

            // Posted last, after the restore call, so observers see the closed state once the cart
            // update has been started.
            activity.viewModel.isPDBottomsheetClosed().postValue(true)
        }
    }
}
