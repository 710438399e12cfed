/*
 * Forwards only an Animator's end event to AnimationCallback.doOnEnd; start, cancel and repeat
 * events do nothing.
 */
package com.nordevel.truemeds.utils

import android.animation.Animator
import android.animation.Animator.AnimatorListener

class AnimationEndListener(private val callback: AnimationCallback): AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    /**
     * A cancelled animator also reports its end, so doOnEnd runs after a cancellation too.
     */
    override fun onAnimationEnd(animation: Animator) {
        callback.doOnEnd()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
