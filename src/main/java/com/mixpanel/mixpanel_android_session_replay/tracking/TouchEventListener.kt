/*
 * Callback pair that signals the start and the end of a touch.
 */
package com.mixpanel.mixpanel_android_session_replay.tracking

interface TouchEventListener {
    fun onTouchStart()
    fun onTouchEnd()
}
