package com.nordevel.truemeds.mvvm.ui.activity

/**
 * Delay runnable for handler. Delegates to runDelayedAction() in the activity.
 */
class SearchDelayRunnable(private val activity: SearchProductListingActivity) : Runnable {
    /**
     * Posted through a handler; all behaviour lives in runDelayedAction.
     */
    override fun run() {
        activity.runDelayedAction()
    }
}
