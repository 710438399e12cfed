/*
 * Smooth scroller that returns the constructor's snapMode as both the vertical and horizontal snap
 * preference, so scroll targets align the same way on either axis.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class SmoothSnapScroller(private val snapMode: Int, context: Context) :
    LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return snapMode
    }

    override fun getHorizontalSnapPreference(): Int {
        return snapMode
    }
}
