/*
 * Reacts to a pincode serviceability check. A false result while the click type is LOCATION
 * switches to the UNSERVICEABLE view. Null, true, and false with any other click type change
 * nothing.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.data.utils.AddressClickType
import com.nordevel.truemeds.presentation.activity.SearchAddressActivity.ViewType
import kotlinx.coroutines.flow.FlowCollector

private class PinCodeCheckCollector(private val activity:SearchAddressActivity):
  FlowCollector<Boolean?> {

  override suspend fun emit(value: Boolean?) {
    value?.let {
      if(it && (activity.viewModel.currentClickType
          != AddressClickType.GOOGLE_API_SUGGESTION.clickType)) {
        return@let
      }
      if(!it) {
        if(activity.viewModel.currentClickType == AddressClickType.LOCATION.clickType) {
          activity.viewToggler(ViewType.UNSERVICEABLE)
        }
      }
    }
  }
}
