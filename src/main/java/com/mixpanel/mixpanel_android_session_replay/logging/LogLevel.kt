package com.mixpanel.mixpanel_android_session_replay.logging

/** Enum `DEBUG`, `INFO`, `WARNING`, `ERROR`
 *
 * - DEBUG: something that is happening, but it's probably not noteworthy.
 * - INFO: Information that is good to know in the course of normal operations.
 * - WARNING: Be aware of this. An operation didn't complete, but we can continue.
 * - ERROR: This should never happen, and if it does, it might be bad.
 */
enum class LogLevel { DEBUG, INFO, WARNING, ERROR }
