/*
 * Turns each navigation target emitted by a flow into a gotoScreen call on the order status
 * activity, passing its home view model and the page its view model recorded as clicked.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.utils.NavigationTarget
import com.nordevel.truemeds.presentation.utils.gotoScreen

import kotlinx.coroutines.flow.FlowCollector

class NavigationTargetCollector(private val activity: OrderStatusActivity) : FlowCollector<NavigationTarget> {
    override suspend fun emit(value: NavigationTarget) {
        gotoScreen(
            acitivity = activity,
            vm = activity.homeViewModel,
            navigationTarget = value,
            clickedOnPage = activity.viewModel.clickedOnPage
        )
    }
}
