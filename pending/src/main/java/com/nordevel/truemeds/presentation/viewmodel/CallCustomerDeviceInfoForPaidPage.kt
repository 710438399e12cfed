/*
 * Passes the view model's own deviceId to callCustomerDeviceInfo and suspends until that call
 * finishes.
 */
package com.nordevel.truemeds.presentation.viewmodel

internal suspend fun HomeViewModel.callCustomerDeviceInfoForPaidPage() {
    callCustomerDeviceInfo(deviceId)
}
