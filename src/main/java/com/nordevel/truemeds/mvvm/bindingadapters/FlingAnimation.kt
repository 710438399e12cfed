package com.nordevel.truemeds.mvvm.bindingadapters

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import com.nordevel.truemeds.utils.AnimationCallback

/**
 * The cart's "fling" of a row: the view is thrown off to the right with a slight lift and turn,
 * after startOffset ms, over duration ms. The listener sees the start and end of the throw.
 */
object FlingAnimation {

    @JvmStatic
    fun animateFling(
        view: View,
        duration: Long,
        startOffset: Long,
        listener: Animation.AnimationListener?
    ) {
        val fling = AnimationSet(true).apply {
            addAnimation(
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -0.2f
                )
            )
            addAnimation(
                RotateAnimation(
                    0f, 15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                )
            )
            this.duration = duration
            this.startOffset = startOffset
            interpolator = DecelerateInterpolator()
        }
        fling.setAnimationListener(listener)
        view.startAnimation(fling)
    }

    /** The same fling for the first commit's callers that listen with an AnimationCallback. */
    @JvmStatic
    fun animateFling(view: View, duration: Long, startOffset: Long, callback: AnimationCallback) =
        animateFling(view, duration, startOffset, object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) = callback.doOnStart()
            override fun onAnimationEnd(animation: Animation) = callback.doOnEnd()
            override fun onAnimationRepeat(animation: Animation) {}
        })
}
