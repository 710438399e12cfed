/*
 * Recalculates tm rewards for the cart from the checkbox LiveData's value, which must be non-null
 * or !! throws.
 */
package com.nordevel.truemeds.presentation.activity

/**
 * Calculate tm rewards two
 */
internal class CartActivityTmRewardCheckboxClickCallbackTwo(private val activity: CartActivity) {
    suspend fun calculate() {
        activity.viewModel.calculateTmRewards(
            checkBoxStatus = activity.viewModel.isCheckedTmRewardCheckbox.value!!,
            fromActivity = "cart"
        )
    }
}
