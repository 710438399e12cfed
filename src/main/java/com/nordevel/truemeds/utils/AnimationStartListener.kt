/*
 * Forwards only an Animator's start event to AnimationCallback.doOnStart; end, cancel and repeat
 * events do nothing.
 */
package com.nordevel.truemeds.utils

import android.animation.Animator
import android.animation.Animator.AnimatorListener

class AnimationStartListener(private val callback: AnimationCallback) : AnimatorListener{

    /**
     * Runs once each time the animator starts; repeats go to onAnimationRepeat, not here.
     */
    override fun onAnimationStart(animation: Animator) {
        callback.doOnStart()
    }

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

}
