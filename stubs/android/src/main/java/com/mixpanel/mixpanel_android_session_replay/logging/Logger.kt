// Stand-in for Mixpanel Session Replay's logger: hands each entry, with its level, to the current Logging sink.
package com.mixpanel.mixpanel_android_session_replay.logging

object Logger {
    /** Where entries go; entries are dropped until a sink prints them. */
    var logging: Logging = PrintDebugLogging()

    fun debug(text: String) = add(text, LogLevel.DEBUG)
    fun warn(text: String) = add(text, LogLevel.WARNING)
    fun error(text: String) = add(text, LogLevel.ERROR)

    private fun add(text: String, level: LogLevel) {
        val caller = Throwable().stackTrace.getOrNull(2)
        logging.addMessage(LogMessage(caller?.fileName ?: "", caller?.methodName ?: "", text, level))
    }
}
