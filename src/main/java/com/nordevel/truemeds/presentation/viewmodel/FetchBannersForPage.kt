/*
 * Suspends on getBannersForPage, passing no arguments and adding nothing else.
 */
package com.nordevel.truemeds.presentation.viewmodel

internal suspend fun HomeViewModel.fetchBannersForPage() {
    getBannersForPage()
}
