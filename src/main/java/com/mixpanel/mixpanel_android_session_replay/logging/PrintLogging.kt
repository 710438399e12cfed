package com.mixpanel.mixpanel_android_session_replay.logging

/**
 * A logger that prints messages to standard output with formatting.
 *
 * This logger outputs messages in the format:
 * `[Mixpanel Session Replay - {file} - func {function}] ({level}) - {text}`
 */
class PrintLogging : Logging {
    override fun addMessage(message: LogMessage) {
        val fileName = message.file
        val functionName = message.function
        val logLevel = message.level.name
        val messageText = message.text

        // Writes every message to standard output regardless of level, using the enum name such as
        // WARNING as the level label.
        println("[Mixpanel Session Replay - $fileName - func $functionName] ($logLevel) - $messageText")
    }
}
