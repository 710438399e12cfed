// Stand-in for Mixpanel Session Replay's manager: holds the one instance made by initialize; it records nothing and sends nothing.
package com.mixpanel.mixpanel_android_session_replay

import android.content.Context
import com.mixpanel.mixpanel_android_session_replay.models.MPSessionReplayConfig
import java.util.UUID

object SessionReplayManager {
    private var instance: MPSessionReplayInstance? = null

    fun getInstance(): MPSessionReplayInstance? = instance

    fun initialize(appContext: Context, token: String, distinctId: String, config: MPSessionReplayConfig): MPSessionReplayInstance =
        MPSessionReplayInstance(appContext.applicationContext, token, distinctId, config).also { instance = it }
}

class MPSessionReplayInstance(
    val context: Context,
    private val token: String,
    val distinctId: String,
    val config: MPSessionReplayConfig
) {
    private val replayId = UUID.randomUUID().toString()

    fun getToken(): String = token

    fun getReplayId(): String = replayId
}
