/*
 * Sends the view model's deviceId unchanged through callCustomerDeviceInfo.
 */
package com.nordevel.truemeds.presentation.viewmodel

suspend fun HomeViewModel.sendCustomerDeviceInfo() {
    val did = deviceId
    callCustomerDeviceInfo(did)
}
