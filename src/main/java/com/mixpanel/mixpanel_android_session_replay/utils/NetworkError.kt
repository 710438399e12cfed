/*
 * Groups an error domain string with two numeric codes for invalid requests and responses.
 */
package com.mixpanel.mixpanel_android_session_replay.utils

object NetworkError {
    const val DOMAIN = "com.mixpanel.sessionreplay"
    const val INVALID_REQUEST_CODE = 1001
    const val INVALID_RESPONSE_CODE = 1002
}
