/*
 * Serializable value holding one distinct ID string, usable with kotlinx.serialization encoders.
 */
package com.mixpanel.mixpanel_android_session_replay.utils

import kotlinx.serialization.Serializable

@Serializable
data class IdentityInfo(
    val distinctId: String
)
