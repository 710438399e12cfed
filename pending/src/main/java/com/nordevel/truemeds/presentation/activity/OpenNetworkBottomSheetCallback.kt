/*
 * Pop-up callback in which closing finishes the search activity and the action button does
 * nothing.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

class OpenNetworkBottomSheetCallback(private val activity:SearchAddressActivity):
  PopUpDialogCallback {


  override fun onActionButtonClicked() {
  }

  override fun onCloseButtonClicked() {
    activity.finish()
  }
}
