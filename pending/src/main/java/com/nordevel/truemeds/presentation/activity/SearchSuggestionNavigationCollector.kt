package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.utils.NavigationTarget
import com.nordevel.truemeds.presentation.utils.gotoScreen
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends each emitted navigation target to gotoScreen, tagging it with the page the view model last
 * recorded as clicked.
 */
private class NavigationTargetCollector
    (private val activity: SearchSuggestionActivity2) :
    FlowCollector<NavigationTarget> {
    override suspend fun emit(value: NavigationTarget) {
        gotoScreen(
            mContext = activity,
            homeViewModel = activity.homeViewModel,
            navigationTarget = value,
            screen = activity.viewModel.clickedOnPage
        )
    }
}
