/*
 * Loads addresses through getAddressDataV2 when addressDesignVariant is "C" or activePage isn't
 * "CART", otherwise returns Unit.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

suspend fun CartViewModel.jobGetAddresses() =
    if (SharedPrefManager.getInstance().addressDesignVariant == "C") {
        getAddressDataV2()
    } else if (activePage != "CART") {
        getAddressDataV2()
    } else {
        Unit
    }
