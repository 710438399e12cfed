/*
 * Reloads the cart list from the current medicine response, posts the undo flag and a saving
 * pop-up Event, then re-fetches bill details with source "cart".
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.events.Event

internal suspend fun cartActivityStepFourAnimForReplaceOnAnimationEndLambda1(activity: CartActivity) {
    activity.viewModel.reloadCartList(activity.viewModel.cartMedicineListResponse)
    activity.viewModel.showReplaceUndo.postValue(true)
    activity.viewModel.showReplaceSavingPopUp.postValue(Event(true))
    activity.viewModel.getCartBillDetails(SharedPrefManager.getInstance().incompleteOrderId, "cart")
}
