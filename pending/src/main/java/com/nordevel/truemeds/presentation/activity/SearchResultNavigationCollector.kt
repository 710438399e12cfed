/*
 * Builds a flow collector that sends each emitted NavigationTarget to gotoScreen, with the
 * activity's home view model and its current clickedOnPage value.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.utils.NavigationTarget
import com.nordevel.truemeds.presentation.utils.gotoScreen
import kotlinx.coroutines.flow.FlowCollector

internal fun SearchResultNavigationCollector(
    activity: SearchResultActivity
): FlowCollector<NavigationTarget> = FlowCollector<NavigationTarget> { target ->
    gotoScreen(
        activity,
        activity.homeViewModel,
        target,
        activity.viewModel.clickedOnPage
    )
}
