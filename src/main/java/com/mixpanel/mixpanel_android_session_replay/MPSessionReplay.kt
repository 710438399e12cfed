package com.mixpanel.mixpanel_android_session_replay

import android.content.Context
import com.mixpanel.mixpanel_android_session_replay.models.MPSessionReplayConfig

/**
 * Entry point for the Mixpanel Session Replay SDK.
 *
 * Initialize it in your app:
 *
 * ```
 * MPSessionReplay.initialize(appContext, token, distinctId)
 * ```
 */
open class MPSessionReplay {
    /**
     * Both members delegate to SessionReplayManager, which owns the single shared instance.
     */
    companion object {
        /**
         * Null until initialize has been called, so callers must handle the absent case.
         */
        val instance: MPSessionReplayInstance?
            get() = SessionReplayManager.getInstance()

        /**
         * Initializes the Session Replay SDK through the session replay manager.
         *
         * @param appContext Application context.
         * @param token Mixpanel project token.
         * @param distinctId Distinct ID to associate all replays with a user profile.
         * @param config Optional custom configuration. Defaults to [MPSessionReplayConfig].
         * @return The [MPSessionReplayInstance].
         */
        fun initialize(
            appContext: Context,
            token: String,
            distinctId: String,
            config: MPSessionReplayConfig = MPSessionReplayConfig()
        ): MPSessionReplayInstance {
            // The returned instance is the same one later exposed through instance.
            return SessionReplayManager.initialize(appContext, token, distinctId, config)
        }
    }
}
