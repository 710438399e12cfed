/*
 * Provides two product bottom-sheet close callbacks for the order summary screen, and each does
 * work only when the network is available. The first rebuilds the cart from the saved previous map
 * and coupon, then posts a closed flag. The second shows the loader and hands the product to
 * handleProductCloseClick on the IO dispatcher.
 */
package com.nordevel.truemeds.presentation.activity

import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.data.callback.ProductBottomSheetCallback
import com.nordevel.truemeds.data.utils.isNetworkAvailable
import com.nordevel.truemeds.domain.enums.BottomSheetCloseAction
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductBottomSheetCloseCallback(
    private val activity: OrderSummaryActivity
) : ProductBottomSheetCallback {

    override fun closeClick(actionType: BottomSheetCloseAction) {
        if (activity.isNetworkAvailable()) {

            // The flag is set only for newly added items under warehouse allocation type "B".
            // Other cases leave addressChange unchanged.
            if (actionType == BottomSheetCloseAction.NEW_ADDED && activity.viewModel.whAllocationType.value == "B") {
                activity.viewModel.addressChange = true
            }

            // This flag is set before the cart is rebuilt from the saved map.
            activity.viewModel.lastMinuteBuyRestored = true

            activity.viewModel.updateCartAfterMedicineChangeFromBottomSheet(
                activity.viewModel.previousMap ?: emptyMap(),
                activity.viewModel.previousCouponCode
            )

            // postValue lets the closed signal be sent from any thread.
            activity.viewModel.isPDBottomsheetClosed().postValue(true)
        }
    }
}

class ProductInfoBottomSheetCloseCallback(
    private val activity: OrderSummaryActivity,
    private val productInfoModel: ProductInfoModel,
) : ProductBottomSheetCallback {
    override fun closeClick(actionType: BottomSheetCloseAction) {
        if (activity.isNetworkAvailable()) {
            // The loader is posted before the launch, so it shows while the background work runs.
            activity.viewModel.loaderValue.postValue(true)

            // Launching in viewModelScope ties the work to the view model's lifetime, not to this
            // callback.
            activity.viewModel.viewModelScope.launch(Dispatchers.IO) {
                handleProductCloseClick(activity, productInfoModel)
            }
        }
    }
}
