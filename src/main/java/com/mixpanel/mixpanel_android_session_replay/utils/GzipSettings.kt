/*
 * Holds a single integer constant, GZIP_HEADER_OFFSET, for gzip handling.
 */
package com.mixpanel.mixpanel_android_session_replay.utils

object GzipSettings {
    const val GZIP_HEADER_OFFSET = 16
}
