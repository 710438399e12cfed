/*
 * Callback contract for raw input captured during recording; an implementer must handle both touch
 * events and screenshot events.
 */
package com.mixpanel.mixpanel_android_session_replay.tracking

import com.mixpanel.mixpanel_android_session_replay.models.RawScreenshotEvent
import com.mixpanel.mixpanel_android_session_replay.models.RawTouchEvent

interface EventListener {
    fun receivedTouchEvent(rawEvent: RawTouchEvent)
    fun receivedScreenshotEvent(rawEvent: RawScreenshotEvent)
}
