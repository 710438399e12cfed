/*
 * Suspend extension on HomeFragment that asks its view model for the customer's delivered orders.
 */
package com.nordevel.truemeds.presentation.fragment

internal suspend fun HomeFragment.loadDeliveredOrders() {
    homeViewModel.getCustomersDeliveredOrders()
}
