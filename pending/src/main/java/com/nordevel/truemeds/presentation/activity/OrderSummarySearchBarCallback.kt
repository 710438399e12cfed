package com.nordevel.truemeds.presentation.activity

import android.content.Intent

import com.nordevel.salt.callbacks.SearchBarCallback

/**
 * Routes search bar events from the order summary screen; view and clear clicks do nothing.
 */
class `OrderSummarySearchBarCallback`(
    private val activity: OrderSummaryActivity // Holds the activity context
): SearchBarCallback { // Implements the SearchBarCallback interface
    override fun onIconClick() { // Called when the search icon is clicked
        // Cleared before leaving so the search screen is not treated as an OTC data request.
        activity.viewModel.otcDataRequested = false
        activity.navigateToActivity(activity, // Use the activity context
            activity.viewModel.searchActivityExperimentNavigation, // Use the searchActivityExperimentNavigation variable
            { activity.addSearchNavigationExtras(this) }) // Add the search navigation extras to the intent
    }

    override fun onViewClick() {
    }

    override fun onClearClick() {
    }

    companion object {
        private fun OrderSummaryActivity.`addSearchNavigationExtras`(it: Intent) {
            // Reorder to front reuses a search screen already in the back stack instead of
            // stacking a new copy.
            it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) // Add the FLAG_ACTIVITY_REORDER_TO_FRONT flag to the intent
            it.putExtra(
                "clickedOnPage", "order_summary" // Add the clicked on page extra to the intent
            )
            it.putExtra(
                "page_section", "search_bar" // Add the page section extra to the intent
            )
        }
    }
}
