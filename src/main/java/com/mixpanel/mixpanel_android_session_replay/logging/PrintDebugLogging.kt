package com.mixpanel.mixpanel_android_session_replay.logging

/**
 * A logger implementation that ignores all messages.
 */
class PrintDebugLogging : Logging {
  /**
   * Intentionally empty, so every message at every level is dropped.
   */
  override fun addMessage(message: LogMessage) {}
}
