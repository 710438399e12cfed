package com.ai.osmos.internal

import com.ai.osmos.ads.views.Coordinates

/** Ad size after clamping to the screen, the clamped position, and whether the request reached full screen. */
data class AdSize(
    val width: Int,
    val height: Int,
    val coordinates: Coordinates?,
    val isResized: Boolean
)
