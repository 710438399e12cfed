/*
 * Routes the cashback deep link through the view model, then records an order-now event for it.
 */
package com.nordevel.truemeds.presentation.fragment

private suspend fun HomeFragment.openCashbackDeepLink(deeplinkUrl: String) {
    homeViewModel.processDeepLinkingUsingMap(deeplinkUrl, homeViewModel)
    sendToMixPanelEventOrderNowClicked(deeplinkUrl)
}
