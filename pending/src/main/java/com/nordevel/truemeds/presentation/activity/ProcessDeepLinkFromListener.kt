/*
 * Passes the deep link, plus the view model itself, to processDeepLinkingUsingMap.
 */
package com.nordevel.truemeds.presentation.activity

private suspend fun HomePageActivity.processDeepLinkFromListener(deepLink: String) {
   viewModel.processDeepLinkingUsingMap(deepLink, viewModel)
}
