/*
 * Suspends on the view model's V2 address fetch and returns its Boolean result unchanged.
 */
package com.nordevel.truemeds.presentation.viewmodel

private suspend fun CartViewModel.getAddressesJob(): Boolean = getAddressDataV2()
