/*
 * Sends an event-counter increment for the current user's access token through safeApiCall, which
 * wraps the repository response in a Resource; neither outcome changes any state here.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.mvvm.network.safeApiCall
import com.nordevel.truemeds.utils.CommonFunc

suspend fun incrementEventCounterCall(viewModel: PaymentOptionsViewModel) {
    val finalResult = safeApiCall { viewModel.paymentOptionsRepository.incrementEventCounter("application/json", CommonFunc.getUserAccessToken()) }
    when (finalResult) {
        is Resource.Success -> {
        }

        is Resource.Failure -> {

        }

        else -> {}
    }
}
