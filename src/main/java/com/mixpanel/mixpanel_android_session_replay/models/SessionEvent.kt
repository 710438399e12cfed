/*
 * Serializable event record pairing an integer type with an optional payload and a timestamp.
 */
package com.mixpanel.mixpanel_android_session_replay.models

import kotlinx.serialization.Serializable

/**
 * The payload is encoded by SessionEventDataSerializer, and the timestamp can be reassigned after
 * construction.
 */
@Serializable
data class SessionEvent(
    val type: Int,
    @Serializable(with = SessionEventDataSerializer::class)
    val data: SessionEventData?,
    var timestamp: Long
)
