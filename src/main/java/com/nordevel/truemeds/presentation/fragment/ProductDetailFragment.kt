/*
 * Animates a view's height over 300 ms. collapse shrinks it from its measured height to zero and
 * then sets it to GONE. expand measures the wrap-content height at the parent's width and grows
 * the view from zero.
 */
package com.nordevel.truemeds.presentation.fragment

import android.view.View

fun View.collapse() {

    val initialHeight = measuredHeight

    animate().setDuration(300).setUpdateListener {
        // For example, 200 px at fraction 0.25 gives 150.
        layoutParams.height = initialHeight - (initialHeight * it.animatedFraction).toInt()
        requestLayout()
    }.withEndAction {
        visibility = View.GONE
    }.start()
}

fun View.expand() {
    val matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY)
    val wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(matchParentMeasureSpec, wrapContentMeasureSpec)
    val targetHeight = measuredHeight

    layoutParams.height = 0
    visibility = View.VISIBLE
    animate().setDuration(300).setUpdateListener {
        layoutParams.height = (targetHeight * it.animatedFraction).toInt()
        requestLayout()
    }.start()
}
