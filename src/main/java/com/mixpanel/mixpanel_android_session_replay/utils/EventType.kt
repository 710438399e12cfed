/*
 * Maps each event kind name to a fixed integer code, from 1 to 6.
 */
package com.mixpanel.mixpanel_android_session_replay.utils

object EventType {
    const val LOAD = 1
    const val FULL_SNAPSHOT = 2
    const val INCREMENTAL_SNAPSHOT = 3
    const val META = 4
    const val CUSTOM = 5
    const val PLUGIN = 6
}
