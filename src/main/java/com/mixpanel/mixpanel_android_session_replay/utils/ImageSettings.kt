/*
 * Holds one fractional constant, JPEG_COMPRESSION_RATE, set to 0.4.
 */
package com.mixpanel.mixpanel_android_session_replay.utils

object ImageSettings {
    const val JPEG_COMPRESSION_RATE = 0.4
}
