/*
 * Shrinks a view's height from a set start height toward zero, then hides it with GONE on the
 * final frame; setAnimatedView must run first because the view field is lateinit.
 */
package com.nordevel.salt.views.section

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation : Animation() {
    private var initialHeight = 0
    private lateinit var animatedView: View

    fun setAnimatedView(animatedView: View) {
        this.animatedView = animatedView
    }

    fun setInitialHeight(initialHeight: Int) {
        this.initialHeight = initialHeight
    }

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        if (interpolatedTime == 1f) {
            animatedView.visibility = View.GONE
        } else {
            // Example: initialHeight 200 at interpolatedTime 0.25 gives 200 - 50 = 150.
            animatedView.layoutParams.height =
                initialHeight - (initialHeight * interpolatedTime).toInt()
            animatedView.requestLayout()
        }
    }
}
