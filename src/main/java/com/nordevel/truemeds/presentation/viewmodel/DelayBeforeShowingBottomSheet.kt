/*
 * Suspends the calling coroutine for 2000 milliseconds without blocking its thread.
 */
package com.nordevel.truemeds.presentation.viewmodel

import kotlinx.coroutines.delay

internal suspend fun HomeViewModel.delayBeforeShowingBottomSheet() {
    delay(2000)
}
