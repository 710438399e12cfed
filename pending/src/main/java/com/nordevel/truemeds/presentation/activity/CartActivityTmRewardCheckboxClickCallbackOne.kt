/*
 * Recalculates tm rewards from the checkbox LiveData's current value; that value must be set,
 * since !! throws on null.
 */
package com.nordevel.truemeds.presentation.activity

/**
 * Calculate tm rewards one
 */
internal class CartActivityTmRewardCheckboxClickCallbackOne(private val activity: CartActivity) {
    suspend fun calculate() {
        activity.viewModel.calculateTmRewards(
            checkBoxStatus = activity.viewModel.isCheckedTmRewardCheckbox.value!!,
            fromActivity = "cart"
        )
    }
}
