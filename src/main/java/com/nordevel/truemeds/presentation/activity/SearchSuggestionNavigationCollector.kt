/*
 * Routes the search view model's navigation requests to screens: navigateOnTarget collects
 * navigationTarget with a collector that passes each target to gotoScreen.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.utils.NavigationTarget
import com.nordevel.truemeds.presentation.utils.gotoScreen
import com.nordevel.truemeds.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.FlowCollector

private class SearchSuggestionNavigationCollector
    (private val activity: SearchSuggestionActivity2) :
    FlowCollector<NavigationTarget> {
    override suspend fun emit(value: NavigationTarget) {
        // clickedOnPage is read at each emission, so a change to it applies to the next target.
        gotoScreen(activity, activity.homeViewModel, value, activity.viewModel.clickedOnPage)
    }
}

/** The search suggestion screen's navigation: its view model's targets, opened while it runs. */
internal suspend fun SearchViewModel.navigateOnTarget(activity: SearchSuggestionActivity2) {
    navigationTarget.collect(SearchSuggestionNavigationCollector(activity))
}
