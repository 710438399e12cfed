/*
 * Sink for LogMessage entries; each implementation chooses how to output them.
 */
package com.mixpanel.mixpanel_android_session_replay.logging

interface Logging { fun addMessage(message: LogMessage) }
