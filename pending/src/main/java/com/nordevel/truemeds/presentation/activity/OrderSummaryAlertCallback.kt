package com.nordevel.truemeds.presentation.activity

import com.nordevel.salt.callbacks.AlertClickCallback
import com.nordevel.truemeds.presentation.bottomsheet.PriceUpdateBottomSheet

class `OrderSummaryAlertCallback`(
    private val activity: OrderSummaryActivity // Holds the activity context
): AlertClickCallback { // Implementing the AlertClickCallback interface
    override fun onInfoButtonClick() { // Handle info button click
        // The sheet is created anew on every click, so isVisible on this new instance is false
        // before it is shown.
        val bottomSheet =
            PriceUpdateBottomSheet(activity.viewModel)

        // Clicks that come too fast are dropped, so the sheet is not shown twice.
        if (bottomSheet.isVisible || activity.isSingleClick().not()) // Preventing multiple clicks
            return // Ignore if the bottom sheet is already visible or if clicks are being spammed

        bottomSheet.isCancelable = true // Allow the bottom sheet to be cancelable
        bottomSheet.show(activity.supportFragmentManager, "PriceChangeBottomSheet") // Show the bottom sheet
    }

}
