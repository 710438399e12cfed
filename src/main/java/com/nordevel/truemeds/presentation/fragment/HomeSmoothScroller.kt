package com.nordevel.truemeds.presentation.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Custom Linear Smooth scroller for [HomeFragment].
 * It will setup custom snap preference for scrolling.
 * @param context which is needed parameter for [LinearSmoothScroller].
 */
class HomeSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    /**
     * SNAP_TO_START aligns the target item's top with the list top instead of the nearest edge.
     */
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
