/*
 * Holds one log entry: source file, function, text and severity.
 */
package com.mixpanel.mixpanel_android_session_replay.logging

data class LogMessage(val file: String, val function: String, val text: String, val level: LogLevel)
