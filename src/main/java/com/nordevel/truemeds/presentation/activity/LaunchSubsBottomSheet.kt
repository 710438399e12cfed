/*
 * Collects product pairs from the search view model and opens the substitutes comparison bottom
 * sheet for each one. The pair's presentation model is passed as JSON in the sheet's arguments,
 * along with the SKU name, selected index, current query and clicked suggestion. The sheet is
 * stored in the activity's subCompareFragment field and wired to a
 * SearchSuggestionCompareCallback.
 */
package com.nordevel.truemeds.presentation.activity

import android.os.Bundle
import android.util.Log
import com.google.gson.Gson
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.presentation.bottomsheet.subsBottomsheetTags.SubsBottomSheetTags as SubsBottomSheet
import com.nordevel.truemeds.presentation.utils.BundleConstants

internal suspend fun SearchSuggestionActivity2.collectLaunchSubsBottomSheet() {
    // Each emission builds a fresh sheet instance and bundle, and collection lasts as long as the
    // calling coroutine.
    viewModel.launchSubsBottomSheet.collect { data ->
        val model: ProductInfoModel? = data.first
        val presentationModel: com.nordevel.truemeds.presentation.model.ProductInfoModel? = data.second
        // Any exception while building or showing the sheet is logged and not rethrown, so one bad
        // emission does not end the collection.
        try {
            hideKeyboard()
            val bundle = Bundle()
            val gSIModelPresentation = Gson().toJson(presentationModel)
            bundle.putString(BundleConstants.PRODUCT_SUBS_DETAIL, gSIModelPresentation)
            bundle.putString(BundleConstants.PRODUCT_SUBS_TITLE, model?.product?.skuName)
            bundle.putInt("suggestion_term_clicked_position", 0)
            bundle.putInt("position", viewModel.selectedMedicineIndex)
            bundle.putString("term_searched", viewModel.searchQuery.value)
            bundle.putString("suggestion_term_clicked", viewModel.suggestion_term_clicked)
            bundle.putString("clickedOnPage", "srp")
            // The coupon JSON is added only when the coupon data exists and its bottomVisibility
            // is true; otherwise the key is absent.
            if (viewModel.eventBaseUrgencyCouponData.value != null && viewModel.eventBaseUrgencyCouponData.value?.bottomVisibility == true) {
                bundle.putString(
                    "bundle_subs_coupon_data",
                    Gson().toJson(viewModel.eventBaseUrgencyCouponData.value)
                )
            }
            subCompareFragment = SubsBottomSheet().newInstance()
            // With isCancelable false, outside taps and the back action do not dismiss the sheet.
            subCompareFragment.isCancelable = false
            subCompareFragment.arguments = bundle
            var idTransaction = "false"
            // For example, isOrgAddedToCart false with isSubsAddedToCart true gives "true", and a
            // null model leaves "false".
            if (model != null && (model.isOrgAddedToCart || model.isSubsAddedToCart)) {
                idTransaction = "true"
            }
            subCompareFragment.setCallback(SearchSuggestionCompareCallback(this, idTransaction))
            if (!subCompareFragment.isVisible) subCompareFragment.show(
                supportFragmentManager, "COMPARE_AND_UNDERSTAND"
            )
        } catch (e: Exception) {
            Log.e("SubsBottomSheet", "Failed to show subs bottom sheet", e)
        }
    }
}
