/*
 * Handles the result of looking up one address's details. A failure shows NO_DATA. A success
 * copies the first returned address's coordinates and place id into the activity and view model,
 * then either opens the address screen or marks the tapped list row unserviceable. Loading and
 * null emissions change nothing.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.data.model.doctordetails.PropertyReferenceFactory
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse
import com.nordevel.truemeds.data.utils.AddressClickType
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.presentation.activity.SearchAddressActivity.ViewType
import com.nordevel.truemeds.presentation.adapter.AddressListV2Adapter
import kotlinx.coroutines.flow.FlowCollector

private class AddressDetailsResultCollector(
  private val activity:SearchAddressActivity):FlowCollector<Resource<out List<GetAllAddressResponse.ResponseObj>>?> {

  override suspend fun emit(value: Resource<out List<GetAllAddressResponse.ResponseObj>>?) {
    when(value) {
      is Resource.Loading    -> {
      }

      is Resource.Failure    -> {
        activity.viewToggler(ViewType.NO_DATA)
      }

      is Resource.Success<*> -> {
        // Only the first element is used. An empty or null list leaves address null, so the
        // coordinates fall back to 0.0 and the no-pincode branch below runs.
        val successValue = value.value as List<GetAllAddressResponse.ResponseObj>?
        val address = successValue?.firstOrNull()
        activity.viewModel.lat = address?.latitude ?: 0.0
        activity.viewModel.lon = address?.longitude ?: 0.0

        // A missing pincode changes the click type, so later steps treat the address as a
        // suggestion without a pincode.
        if(address?.pincode.isNullOrEmpty()) {
          activity.viewModel.currentClickType = AddressClickType.GOOGLE_API_SUGGESTION_NO_PINCODE.clickType
        }
        activity.placeId = address?.placeId
        if(!address?.pincode.isNullOrEmpty()) {
          val serviceable = address?.isServiceable

          // Unserviceability is acted on only when a row was tapped (clickedPosition >= 0). A null
          // isServiceable does not equal false, so it takes the else branch and opens the address
          // screen.
          if(serviceable == false && activity.clickedPosition >= 0) {
            if(PropertyReferenceFactory.isVariant("C")) {
              activity.switchToAddressActivity(address, address?.addressline1.isNullOrEmpty() ||
                address?.addressline2.isNullOrEmpty() || address?.cityName.isNullOrEmpty() ||
                address?.stateName.isNullOrEmpty())
            } else if(activity.binding.recyclerLayout.adapter is AddressListV2Adapter) {
              val adapter = activity.binding.recyclerLayout.adapter as AddressListV2Adapter
              adapter.markAddressUnserviceable(activity.clickedPosition)
            }
          } else {
            activity.switchToAddressActivity(address, address?.addressline1.isNullOrEmpty() ||
              address?.addressline2.isNullOrEmpty() || address?.cityName.isNullOrEmpty() ||
              address?.stateName.isNullOrEmpty())
          }
        } else {
          // With no pincode, the second argument is always true.
          activity.switchToAddressActivity(address, true)
        }
      }

      null -> {
      }
    }
  }
}
