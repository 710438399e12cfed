/*
 * Chooses between reloading the cart and fetching fresh ETA data, based on saved preferences.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

internal suspend fun cartActivitySetListenerObserver33Lambda1(activity: CartActivity) {
    // The cart reloads only when no new pin code is flagged and addressId is above 0, so an
    // addressId of 0 fetches ETA data.
    if (!SharedPrefManager.getInstance().newSelectedPinCode && SharedPrefManager.getInstance().addressId > 0) {
        activity.viewModel.reloadCartPostETAUpdated()
    } else {
        activity.viewModel.fetchETAData()
    }
}
