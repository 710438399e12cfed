/*
 * When the bottom sheet closes with a refresh request, reloads the double-stack cross-selling
 * cards and refreshes ETA data for the current product. A false isRefresh does nothing, and
 * actionType is not read.
 */
package com.nordevel.truemeds.presentation.fragment

import androidx.lifecycle.lifecycleScope
import com.nordevel.truemeds.data.callback.OrgSubsBottomSheetCallback
import com.nordevel.truemeds.domain.enums.BottomSheetCloseAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DoubleStackCloseCallback(
    private val fragment: ProductDetailFragment,
) : OrgSubsBottomSheetCallback {

    override fun closeBottomSheet(isRefresh: Boolean, actionType: BottomSheetCloseAction) {
        if (isRefresh) {
            // Launched in the view lifecycle scope, so the reload is cancelled with the fragment's
            // view before it can touch its binding.
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // Completes before the recommendation fetch starts, since both run in turn in one
                // coroutine.
                fragment.viewModel.preapareDataForDoubleStack()
                fragment.viewModel.updateCrossSellingRecommendedProducts(fragment.productCode)
                    ?.let { recommendedCrossSellingProductsList ->
                        withContext(Dispatchers.Main) {
                            fragment.binding.doubleStackProductCard.reloadProductList(
                                recommendedCrossSellingProductsList
                            )


                        }
                    }


            }



            // Runs as soon as launch returns, without waiting for the reload above.
            fragment.viewModel.fetchETAData(
                fragment.viewModel.productDetailLiveData.value,
                isRefresh = true
            )
        }
    }


}
