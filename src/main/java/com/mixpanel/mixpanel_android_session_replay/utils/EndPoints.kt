/*
 * Holds the default record endpoint address as one compile-time string.
 */
package com.mixpanel.mixpanel_android_session_replay.utils

object EndPoints {
    const val DEFAULT_RECORD = "https://api-js.mixpanel.com/record"
}
