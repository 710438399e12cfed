/*
 * Grows a view's height from zero toward a set target, then sets WRAP_CONTENT on the final frame
 * so the view settles at its content size; setAnimatedView must run first because the view field
 * is lateinit.
 */
package com.nordevel.salt.views.section

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandAnimation : Animation() {
    private var targetHeight = 0
    private lateinit var animatedView: View

    fun setTargetHeight(targetHeight: Int) {
        this.targetHeight = targetHeight
    }

    fun setAnimatedView(animatedView: View) {
        this.animatedView = animatedView
    }

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // Example: targetHeight 300 at interpolatedTime 0.5 gives 150.
        animatedView.layoutParams.height =
            if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
            else (targetHeight * interpolatedTime).toInt()
        animatedView.requestLayout()
    }
}
