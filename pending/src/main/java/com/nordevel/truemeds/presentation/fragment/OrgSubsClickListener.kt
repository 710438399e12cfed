/*
 * On a refreshing bottom-sheet close, re-reads the counts for the shown product and its
 * suggestion, passes each to the view model, then refreshes ETA data. The three steps run in order
 * in one coroutine on the IO dispatcher, tied to the fragment's own lifecycleScope rather than its
 * view lifecycle. A false isRefresh does nothing, and actionType is not read.
 */
package com.nordevel.truemeds.presentation.fragment

import androidx.lifecycle.lifecycleScope
import com.nordevel.truemeds.data.callback.OrgSubsBottomSheetCallback
import com.nordevel.truemeds.data.model.productlistanddetails.OrgQtyUpdate
import com.nordevel.truemeds.data.model.productlistanddetails.SubsQtyUpdate
import com.nordevel.truemeds.domain.enums.BottomSheetCloseAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrgSubsClickListener(private val fragment: ProductDetailFragment) :
    OrgSubsBottomSheetCallback {

    override fun closeBottomSheet(isRefresh: Boolean, actionType: BottomSheetCloseAction) {
        if (isRefresh) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                val ogCount =
                    fragment.viewModel.getMedicineCount(fragment.viewModel.productDetailLiveData.value?.product?.productCode.orEmpty())
                fragment.viewModel.updateOgCount(OrgQtyUpdate(ogCount, null))

                val subsCount =
                    fragment.viewModel.getMedicineCount(fragment.viewModel.productDetailLiveData.value?.suggestion?.productCode.orEmpty())
                fragment.viewModel.updateSubsCount(SubsQtyUpdate(subsCount, null))


                // Reads productDetailLiveData again, after both counts have been updated.
                fragment.viewModel.fetchETAData(fragment.viewModel.productDetailLiveData.value, isRefresh = true)

            }


        }
    }

}
