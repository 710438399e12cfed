/*
 * Fetches the customer's delivery-charge settings from the repository on the view model's
 * coroutine scope. On success it copies each field into the SharedPrefManager singleton, where
 * other code reads them later; a failure or any other result leaves the stored values as they
 * were.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.model.cart.DeliveryChargeData
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import kotlinx.coroutines.launch

fun CartViewModel.getCustomerDeliveryChargeData() {
    viewModelScope.launch {
        val result = repository.getCustomerDeliveryChargeData()

        when (result) {
            is Resource.Success -> {
                try {
                    val data: DeliveryChargeData? = result.value
                    // The non-null assertion throws on a null payload before any preference is
                    // written, and the catch swallows it, so a null response leaves every stored
                    // value untouched.
                    val charge = data!!.deliveryCharge
                    SharedPrefManager.getInstance()
                        .setDeliveryOnAmount(data.deliveryOnAmount)
                    SharedPrefManager.getInstance()
                        .setDeliveryCharge(data.deliveryCharge)
                    SharedPrefManager.getInstance().baseDiscount = data.baseDiscount.toInt()
                    SharedPrefManager.getInstance()
                        .setDeliveryOnAmountSubs(data.deliveryOnAmountSubs)
                    SharedPrefManager.getInstance()
                        .setDeliveryChargeSubs(data.deliveryChargeSubs)
                } catch (e: Exception) {
                }
            }

            is Resource.Failure -> {
            }

            else -> {}
        }
    }
}
