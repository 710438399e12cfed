/*
 * Gives each incremental source kind a fixed integer code, from 0 to 2.
 */
package com.mixpanel.mixpanel_android_session_replay.utils

object IncrementalSource {
    const val MUTATION = 0
    const val TOUCH_MOVE = 1
    const val TOUCH_INTERACTION = 2

}
