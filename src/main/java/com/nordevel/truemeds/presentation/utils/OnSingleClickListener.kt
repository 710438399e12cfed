/*
 * Click listener that drops taps arriving within one second of the previous tap.
 */
package com.nordevel.truemeds.presentation.utils

import android.view.View

abstract class OnSingleClickListener : View.OnClickListener {

    private var mLastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - mLastClickTime
        // The timestamp is updated even for dropped taps, so taps 600 ms apart fire only the
        // first.
        mLastClickTime = currentTime

        if (elapsedTime >= MIN_DELAY_MS) {
            onSingleClick(v)
        }
    }

    abstract fun onSingleClick(v: View)

    companion object {
        const val MIN_DELAY_MS = 1000L
    }
}
