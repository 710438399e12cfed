/*
 * Hooks invoked: doOnStart by AnimationStartListener, doOnEnd by AnimationEndListener.
 */
package com.nordevel.truemeds.utils

interface AnimationCallback {

    fun doOnStart()

    fun doOnEnd()
}
