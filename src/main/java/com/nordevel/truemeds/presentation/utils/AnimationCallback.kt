package com.nordevel.truemeds.presentation.utils

/**
 * A base interface for implement animation listener.
 */
interface AnimationCallback {

    /**
     * Called when animation ends.
     */
    fun doOnEnd()

    /**
     * Called when animation starts.
     */
    fun doOnStart()
}
