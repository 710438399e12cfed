/*
 * Passes a deep-link string straight to the view model's map-based deep-link handling.
 */
package com.nordevel.truemeds.presentation.activity

internal suspend fun processUriDeeplinkTest(
    activity: SearchSuggestionActivity2,
    uriDeeplinkTest: String
) {


    activity.viewModel.processDeepLinkingUsingMap(uriDeeplinkTest, null)

}
