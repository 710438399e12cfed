/*
 * Asks the activity to fetch the current GPS location.
 */
package com.nordevel.truemeds.presentation.activity

private suspend fun enableLocationPopup(activity:SearchAddressActivity) {
  activity.getCurrentGPSLocation()
}
