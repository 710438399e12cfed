/*
 * Hands an observed deeplink string, with the view model, to processDeepLinkingUsingMap.
 */
package com.nordevel.truemeds.presentation.activity

private suspend fun HomePageActivity.processDeepLinkFromObservers(uriDeeplinkTest: String) {
    viewModel.processDeepLinkingUsingMap(uriDeeplinkTest, viewModel)
}
