/*
 * Sends the user from the comparison sheet to the product detail screen, or reloads the
 * suggestions when the sheet closes. Most extras come from the search screen's view model at the
 * moment of the tap: the selected medicine goes as JSON through Gson, along with the current query
 * and the clicked suggestion term and type. So the detail screen sees the search state as it is
 * when the sheet calls back, not as it was when the sheet opened.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import com.google.gson.Gson
import com.nordevel.truemeds.data.callback.OrgSubCompareBottomSheetCallback
import com.nordevel.truemeds.domain.enums.ElasticSearchType
import com.nordevel.truemeds.presentation.utils.BundleConstants
import com.nordevel.truemeds.View.ProductDetailsActivity as ProductDetailActivity

/**
 * Bottom-sheet callback for the original-versus-substitute comparison; isOrgAdded is forwarded
 * unchanged to the detail screen.
 */
class SearchSuggestionCompareCallback(private val activity: SearchSuggestionActivity2, private val isOrgAdded: String) :
    OrgSubCompareBottomSheetCallback {
    /**
     * A null subs is sent as true, so the detail opens as a substitute. The selected medicine is
     * passed as the original product of that substitute.
     */
    override fun openPDPage(productCode: String?, subs: Boolean?) {
        activity.startActivity(
            Intent(
                activity,
                ProductDetailActivity::class.java
            )
                .putExtra(BundleConstants.PRODUCT_CODE, productCode)
                .putExtra(BundleConstants.IS_SUBS, subs ?: true)
                .putExtra(
                    BundleConstants.ORG_PRODUCT_OF_SUBS,
                    Gson().toJson(activity.viewModel.selectedMedicineDetails)
                )
                .putExtra("IS_ORG_ADDED_TO_CART", isOrgAdded)
                .putExtra(
                    BundleConstants.SEARCH_TYPE,
                    ElasticSearchType.FETCH_PRODUCT_DETAILS.toString()
                )
                .putExtra("IS_FROM_SEARCH", true)
                .putExtra("item_qc", "qcEvent")
                .putExtra("item_rt", "rtEvent")
                .putExtra("term_searched", activity.viewModel.searchQuery.value)
                .putExtra("suggestion_term_clicked_position", 0)
                .putExtra(
                    "suggestion_term_clicked",
                    activity.viewModel.suggestion_term_clicked
                ).putExtra("elastic_search_type", "")
                .putExtra("clickedOnPage", "ssp")
                .putExtra(
                    "clicked_suggestion_type", activity.viewModel.clickedSuggestionType
                )

        )

    }

    override fun closeClick(isReload: Boolean) {
        // Suggestions are rebuilt only when the sheet asks for a reload, keeping the current
        // expand state.
        if (isReload)
            activity.viewModel.updateSuggestionList(activity.viewModel.isExpand)
    }

}
