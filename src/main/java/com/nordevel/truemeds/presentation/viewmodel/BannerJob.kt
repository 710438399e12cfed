/*
 * Runs getBannersForPage as a suspending step, with no arguments or result.
 */
package com.nordevel.truemeds.presentation.viewmodel

internal suspend fun OrderStatusViewModel.bannerJob() {
    getBannersForPage()
}
