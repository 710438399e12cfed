/*
 * Reacts to the original/substitutes bottom sheet closing with a refresh request. Online, it shows
 * a loader and marks last-minute buy as restored. It then rebuilds the cart from the previous
 * medicine map and coupon and flags the sheet as closed.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.data.callback.OrgSubsBottomSheetCallback
import com.nordevel.truemeds.data.utils.isNetworkAvailable
import com.nordevel.truemeds.domain.enums.BottomSheetCloseAction

class OrgSubsBottomSheetCloseCallback(private val activity: OrderSummaryActivity) : OrgSubsBottomSheetCallback {
    override fun closeBottomSheet(isRefresh: Boolean, actionType: BottomSheetCloseAction) {
        if (isRefresh) {
            if (activity.isNetworkAvailable()) {
                // A newly added item under warehouse allocation "B" uses the warehouse loader and
                // marks an address change.
                if (actionType == BottomSheetCloseAction.NEW_ADDED && activity.viewModel.whAllocationType.value == "B") {
                    activity.viewModel.showWhLoader.postValue(true)
                    activity.viewModel.addressChange = true
                } else {
                    activity.viewModel.loaderValue.postValue(true)
                }
                activity.viewModel.lastMinuteBuyRestored = true
                activity.viewModel.updateCartAfterMedicineChangeFromBottomSheet(
                    activity.viewModel.previousMap ?: mapOf(), activity.viewModel.previousCouponCode
                )
                activity.viewModel.isPDBottomsheetClosed.postValue(true)
            }
            // This runs on every refresh close, even offline.
            activity.viewModel.eventBaseUrgencyCouponData.value?.let { activity.viewModel.updateBaseUrgencyCouponData(it) }
        }
    }
}
