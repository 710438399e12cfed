/*
 * Requests order details for the given id with the logged-in user's token and hands the reply to
 * the callback that the view model builds.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.Constants

class OrderDetailsRunnable(
    private val viewModel: OrderSummaryViewModel,
    private val orderIdUpDate: String?
) : Runnable {
    /**
     * The component is cast to DaggerTrueMedsComponent to reach ordersApi. The endpoint path is
     * passed to getOrderDetailsServiceResponse along with the call.
     */
    override fun run() {
        (Constants.getComponent(viewModel.mApplication) as DaggerTrueMedsComponent).ordersApi()
            .getOrderDetails(
                "application/json",
                SharedPrefManager.getInstance().loggedInUserAccessToken,
                orderIdUpDate
            )
            .enqueue(viewModel.getOrderDetailsServiceResponse("/CustomerService/getOrderDetails"))
    }
}
