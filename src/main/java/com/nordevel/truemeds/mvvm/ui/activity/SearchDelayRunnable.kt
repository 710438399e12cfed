package com.nordevel.truemeds.mvvm.ui.activity

/**
 * Delay runnable for handler. Delegates to showNextSearchHint() in the activity (the search hint cycle).
 */
class SearchDelayRunnable(private val activity: SearchProductListingActivity) : Runnable {
    /**
     * Posted through a handler; all behaviour lives in showNextSearchHint.
     */
    override fun run() {
        activity.showNextSearchHint()
    }
}
