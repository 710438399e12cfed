/*
 * Holds one string constant, MP_REPLAY_SENSITIVE, kept in one place.
 */
package com.mixpanel.mixpanel_android_session_replay.utils

object Compose {
    const val MP_REPLAY_SENSITIVE = "mp-replay-sensitive"
}
