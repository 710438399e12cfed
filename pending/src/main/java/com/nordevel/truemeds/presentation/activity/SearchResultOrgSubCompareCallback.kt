/*
 * Callback for the bottom sheet that compares an original product with its substitutes on the
 * search results screen. Opening a product starts the product detail screen with extras drawn from
 * the view model and the activity. Closing the sheet can reload the results from the products in
 * the sheet's item.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import com.google.gson.Gson
import com.nordevel.truemeds.data.callback.OrgSubCompareBottomSheetCallback
import com.nordevel.truemeds.data.model.search.SearchBottomSheetModel
import com.nordevel.truemeds.domain.enums.ElasticSearchType
import com.nordevel.truemeds.presentation.utils.BundleConstants
import kotlin.jvm.internal.Ref

class SearchResultOrgSubCompareCallback(
    private val activity: SearchResultActivity,
    private val item: SearchBottomSheetModel,
    private val isOrgAdded: Ref.ObjectRef<String>
) : OrgSubCompareBottomSheetCallback {
    override fun openPDPage(productCode: String?, subs: Boolean?) {
        // The selected medicine is serialized to JSON and sent as ORG_PRODUCT_OF_SUBS, so the
        // detail screen receives it as a string.
        val orgProduct = Gson().toJson(activity.viewModel.selectedMedicineDetails)
        // IS_SUBS follows the subs argument, true when none is passed.
        activity.startActivity(
            Intent(
                activity,
                ProductDetailActivity::class.java
            ).putExtra(BundleConstants.PRODUCT_CODE, productCode)
                .putExtra(BundleConstants.IS_SUBS, subs ?: true)
                .putExtra(
                    BundleConstants.ORG_PRODUCT_OF_SUBS,
                    orgProduct
                ).putExtra("IS_ORG_ADDED_TO_CART", isOrgAdded.element)
                .putExtra(
                    BundleConstants.SEARCH_TYPE,
                    ElasticSearchType.FETCH_PRODUCT_DETAILS.toString()
                ).putExtra("IS_FROM_SEARCH", true)
                .putExtra("item_qc", activity.qcEvent)
                .putExtra("item_rt", activity.rtEvent)
                .putExtra("term_searched", activity.viewModel.searchQuery.value)
                .putExtra(
                    "suggestion_term_clicked_position",
                    activity.suggestion_term_clicked_position
                ).putExtra("suggestion_term_clicked", activity.viewModel.suggestion_term_clicked)
                .putExtra("elastic_search_type", activity.elasticSearchType)
                .putExtra("clickedOnPage", "srp")
                .putExtra(
                    "clicked_suggestion_type",
                    activity.viewModel.clickedSuggestionType
                )
        )
    }

    override fun closeClick(isReload: Boolean) {
        if (isReload) {
            // Reloads from a mutable copy of the item's products; a false isReload leaves the list
            // as it is.
            activity.viewModel.reloadSearchResultList(item.products.toMutableList())
        }
    }

}
