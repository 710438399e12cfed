/*
 * Opens the search screen class chosen by the view model when the search bar is tapped. Clearing
 * the bar does nothing.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Intent

import com.nordevel.salt.callbacks.SearchBarCallback

class OtcCategorySearchCallback(private val activity: OtcCategoryActivity) : SearchBarCallback {
    override fun onClearClick() {
    }

    /**
     * Icon taps add page and section extras. REORDER_TO_FRONT brings an existing search activity
     * forward instead of stacking a new one.
     */
    override fun onIconClick() {
        activity.startActivity(
            Intent(activity, activity.viewModel.searchActivityExperimentNavigation)
                .putExtra("clickedOnPage", "otc_page")
                .putExtra("page_section", "search_bar")
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        )
    }

    /**
     * Taps on the bar itself start the same screen without those extras.
     */
    override fun onViewClick() {
        activity.startActivity(
            Intent(activity, activity.viewModel.searchActivityExperimentNavigation)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        )
    }
}
