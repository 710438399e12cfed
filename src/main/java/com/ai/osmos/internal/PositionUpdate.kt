package com.ai.osmos.internal

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

/** Increments positionChangeTrigger by one each time it is called with new layout coordinates. */
internal class PositionUpdate(
    private val positionChangeTrigger: MutableIntState
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Coordinates are ignored. Only the changing count matters, so code reading the state
        // recomposes.
        positionChangeTrigger.intValue++
    }
}
