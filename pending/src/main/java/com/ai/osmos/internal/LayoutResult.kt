/*
 * Carries final width and height, optional coordinates, and a clamping flag.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.views.Coordinates

internal data class LayoutResult(
    val finalWidth: Int,
    val finalHeight: Int,
    val coordinates: Coordinates?,
    val isClamped: Boolean
)
