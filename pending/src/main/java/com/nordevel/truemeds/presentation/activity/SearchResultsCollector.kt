/*
 * Turns address-search emissions into view states. Loading shows LOADING, failure shows ERROR on
 * the C variant and NO_DATA otherwise, and null resets to DEFAULT. A success rebuilds the list
 * adapter with suggestions whose taps store the position and place id, then request that place's
 * details. On the C variant, non-empty results are cached in previousList and reused when a later
 * search returns nothing. Every success logs an ADDRESS_SEARCHED event.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.data.model.user.GetAllAddressResponse
import com.nordevel.truemeds.data.utils.AddressClickType
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.presentation.activity.SearchAddressActivity.ViewType
import com.nordevel.truemeds.presentation.adapter.AddressListV2Adapter
import com.nordevel.truemeds.presentation.viewmodel.SearchAddressViewModel
import kotlinx.coroutines.flow.FlowCollector

private class SearchResultsCollector(private val activity:SearchAddressActivity):
  FlowCollector<Resource<out List<GetAllAddressResponse.ResponseObj>>?> {

  override suspend fun emit(value: Resource<out List<GetAllAddressResponse.ResponseObj>>?) {
    when(value) {
      is Resource.Loading -> {
        activity.viewToggler(ViewType.LOADING)
      }

      is Resource.Failure -> {
        // A null value from isCVariant() counts as not being the C variant.
        val viewType = if(activity.viewModel.isCVariant().value == true) ViewType.ERROR
        else ViewType.NO_DATA
        activity.viewToggler(viewType)
      }

      is Resource.Success -> {
        // A null list is treated as empty.
        val results = value.value as List<GetAllAddressResponse.ResponseObj>? ?: emptyList()

        // On the C variant an empty or shorter than three character query resets to DEFAULT and
        // clears the search regardless of results.
        if(activity.viewModel.isCVariant().value == true && (activity.currentText.isNullOrEmpty()
            || activity.currentText.length < 3)
        ) {
          activity.viewToggler(ViewType.DEFAULT)
          activity.viewModel.onSearchQueryChanged("")
        } else if(results.isNotEmpty()) {
          // Both branches yield results; only the C branch also stores them for the empty-result
          // fallback below. For example, results [A, B] followed by an empty result for the next
          // query shows [A, B] again on the C variant.
          val listToDisplay = if(activity.viewModel.isCVariant().value == true) {
            activity.viewModel.previousList = results
            results
          } else {
            results
          }
          activity.binding.recyclerLayout.adapter =
            AddressListV2Adapter(listToDisplay.toMutableList()) { selectedAddress, position ->
              selectSuggestion(activity, selectedAddress, position)
            }
          activity.viewToggler(ViewType.DATA)

        } else {
          if(activity.viewModel.isCVariant().value == true) {
            // Empty results with no cached list show NO_DATA; otherwise the last non-empty list
            // stays visible.
            if(activity.viewModel.previousList.isEmpty()) {
              activity.viewToggler(ViewType.NO_DATA)
            } else {
              activity.binding.recyclerLayout.adapter = AddressListV2Adapter(
                activity.viewModel.previousList.toMutableList()) { selectedAddress, position ->
                selectSuggestionAlt(activity, selectedAddress, position)
              }
              activity.viewToggler(ViewType.DATA)
            }
          } else {
            activity.viewToggler(ViewType.NO_DATA)
          }
        }
        // Logged after every success, including the short-query reset.
        activity.sendMixPanelEvent(SearchAddressViewModel.AddressEvents.ADDRESS_SEARCHED)
      }

      null -> (activity.viewToggler(ViewType.DEFAULT))
    }
  }

  companion object {

    /**
     * Records the tapped row and its place id on the activity and marks the click as a suggestion
     * before requesting details. The request is skipped when placeId is null. clickedPosition is
     * the value the details collector checks (>= 0) before marking a row unserviceable.
     */
    private fun selectSuggestion(
      activity:SearchAddressActivity, selectedAddress:GetAllAddressResponse.ResponseObj, position:Int
    ) {
      activity.clickedPosition = position
      activity.placeId = selectedAddress.placeId
      activity.viewModel.currentClickType = AddressClickType.GOOGLE_API_SUGGESTION.clickType
      activity.placeId?.let { activity.viewModel.fetchAddressDetailsFromPlaceId(it) }
    }

    /**
     * Performs the same steps as selectSuggestion, for rows shown from the cached previousList.
     */
    private fun selectSuggestionAlt(
      activity:SearchAddressActivity, selectedAddress:GetAllAddressResponse.ResponseObj, position:Int
    ) {
      activity.clickedPosition = position
      activity.placeId = selectedAddress.placeId
      activity.viewModel.currentClickType = AddressClickType.GOOGLE_API_SUGGESTION.clickType
      activity.placeId?.let { activity.viewModel.fetchAddressDetailsFromPlaceId(it) }
    }
  }
}
