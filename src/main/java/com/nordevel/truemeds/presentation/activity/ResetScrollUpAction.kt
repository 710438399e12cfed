/*
 * After three seconds, calls toggleUpDownRecycler(false) and clears the caller's shared flag so
 * another scroll-up action can start.
 */
package com.nordevel.truemeds.presentation.activity

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

private suspend fun SearchSuggestionActivity2.resetScrollUpAction(
    isScrollUpActionInProgress: Ref.BooleanRef
) {
    // delayed reset after 3 seconds
    delay(3000)
    toggleUpDownRecycler(false)
    isScrollUpActionInProgress.element = false
}
