// Stand-in for Mixpanel Session Replay's raw capture events: a touch and a screenshot as the trackers hand them on.
package com.mixpanel.mixpanel_android_session_replay.models

data class RawTouchEvent(val x: Float, val y: Float, val action: Int, val timestamp: Long)

class RawScreenshotEvent(val image: ByteArray, val width: Int, val height: Int, val timestamp: Long)
