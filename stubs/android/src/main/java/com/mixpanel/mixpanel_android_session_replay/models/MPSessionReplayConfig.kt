// Stand-in for Mixpanel Session Replay's configuration: how much of the sessions to record and how often to send.
package com.mixpanel.mixpanel_android_session_replay.models

data class MPSessionReplayConfig(
    val wifiOnly: Boolean = true,
    val flushInterval: Long = 10L,
    val recordingSessionsPercent: Double = 100.0,
    val enableLogging: Boolean = false
)
