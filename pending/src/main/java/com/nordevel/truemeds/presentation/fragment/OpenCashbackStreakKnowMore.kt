/*
 * Opens the streak deep link through the view model, then sends a know-more event tagged with the
 * streak screen's viewIn value.
 */
package com.nordevel.truemeds.presentation.fragment

import com.nordevel.truemeds.data.model.mixpanel.MxCashbackStreakProperty

private suspend fun HomeFragment.openCashbackStreakKnowMore(deeplinkUrl: String) {
    homeViewModel.processDeepLinkingUsingMap(deeplinkUrl, homeViewModel)
    homeViewModel.sendStreakModalKnowMoreEvent(
        mxCashbackStreakProperty =
            MxCashbackStreakProperty(
                viewIn = "flyy_streak_screen",
            ),
    )
}
