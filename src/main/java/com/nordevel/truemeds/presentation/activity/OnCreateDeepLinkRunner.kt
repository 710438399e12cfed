package com.nordevel.truemeds.presentation.activity

// Coroutine body launched from OtcCategoryActivity.onCreate to process a deep link
private class OnCreateDeepLinkRunner(
    private val activity: OtcCategoryActivity,
    private val uriDeeplinkTest: String
) {
    /**
     * Same call as the observer path; the null second argument is passed unchanged to
     * processDeepLinkingUsingMap.
     */
    suspend fun run() {
        activity.viewModel.processDeepLinkingUsingMap(uriDeeplinkTest, null)
    }
}
