/*
 * Collects NavigationTarget values from a flow and passes each one to gotoScreen with the activity
 * and its homeViewModel.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.utils.NavigationTarget
import com.nordevel.truemeds.presentation.utils.gotoScreen
import kotlinx.coroutines.flow.FlowCollector

internal class OtcCategoryNavigationCollector(private val activity: OtcCategoryActivityOld) : FlowCollector<NavigationTarget> {
    override suspend fun emit(value: NavigationTarget) {
        gotoScreen(activity, activity.homeViewModel, value)
    }
}
