/*
 * Recalculates TM rewards from the checkbox's current value; a null value throws.
 */
package com.nordevel.truemeds.presentation.activity

internal suspend fun OrderSummaryActivity.`calculateTmRewardsWhenChecked`() {
    viewModel.calculateTmRewards(
        viewModel.isCheckedTmRewardCheckbox.value!!, "order_summary"
    )
}
