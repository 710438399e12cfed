/*
 * Forwards order discard to the view model; callers must be in a coroutine.
 */
package com.nordevel.truemeds.presentation.activity

internal suspend fun OrderSummaryActivity.`discardOrder`() {
    viewModel.discardOrder()
}
