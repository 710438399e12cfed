/*
 * Reloads prescription images for the stored incomplete order, then sends the prescription-removed
 * event tagged "Cart", then refreshes the ETA.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

internal suspend fun cartActivitySetListenerObserver23Lambda2(activity: CartActivity) {
    activity.viewModel.getPrescriptionImages(
        SharedPrefManager.getInstance().incompleteOrderId
    )
    activity.viewModel.evenSendPrescriptionRemovedEvent("Cart")
    activity.viewModel.refreshEta()
}
