package com.nordevel.truemeds.presentation.utils

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * A LinearSmoothScroller that uses the given snap mode for both horizontal and vertical snapping.
 */
class SnapToPositionScroller(
    private val snapMode: Int,
    context: Context
) :
    LinearSmoothScroller(context) {

    override fun getHorizontalSnapPreference(): Int = snapMode

    override fun getVerticalSnapPreference(): Int = snapMode
}
