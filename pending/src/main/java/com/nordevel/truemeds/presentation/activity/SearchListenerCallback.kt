/*
 * Search bar callback whose clear action resets the query, cached list, typed text and adapter,
 * then shows DEFAULT.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.salt.callbacks.SearchBarCallback
import com.nordevel.truemeds.presentation.activity.SearchAddressActivity.ViewType
import com.nordevel.truemeds.presentation.adapter.AddressListV2Adapter

private class SearchListenerCallback(private val activity:SearchAddressActivity):
  SearchBarCallback {

  override fun onClearClick() {
    activity.viewModel.onSearchQueryChanged("")
    // Clearing previousList stops the C variant's empty-result fallback from showing old
    // suggestions again.
    activity.viewModel.previousList = emptyList()
    activity.binding.locSearch.setSearchText("")
    // Empty list whose item clicks are ignored
    activity.binding.recyclerLayout.adapter =
      AddressListV2Adapter(mutableListOf()) { _, _ -> }
    activity.viewToggler(ViewType.DEFAULT)
  }

  override fun onIconClick() {
  }

  override fun onViewClick() {

  }
}
