/*
 * Relays video playback events: play, pause, end, and errors with a string code.
 */
package com.nordevel.truemeds.presentation.callbacks

interface YouTubeCallback {
    fun videoPlay()
    fun videoPause()
    fun videoEnded()
    fun videoError(errorCode: String)
}
