/*
 * Passes a deep link string to the view model's map-based processing.
 */
package com.nordevel.truemeds.presentation.activity

internal suspend fun SearchResultActivity.processDeepLink(uriDeeplinkTest: String) {
    viewModel.processDeepLinkingUsingMap(uriDeeplinkTest, null)
}
