/*
 * Layout callback that adds one to a shared Compose state counter on every invocation, so readers
 * of that state recompose.
 */
package com.ai.osmos.internal

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class LayoutCounterListener(
    private val visibleCounter: MutableState<Int>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) { visibleCounter.value = visibleCounter.value + 1 }
}
