package com.nordevel.truemeds.presentation.activity

// Coroutine body launched from OtcCategoryActivity.observeViewModel to process a deep link
private class ObserveDeepLinkRunner(
    private val activity: OtcCategoryActivity,
    private val uriDeeplinkTest: String
) {
    /**
     * The null second argument is passed unchanged to processDeepLinkingUsingMap for the link
     * given to this runner.
     */
    suspend fun run() {
        activity.viewModel.processDeepLinkingUsingMap(uriDeeplinkTest, null)
    }
}
