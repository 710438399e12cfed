/*
 * Bundles a coroutine scope, an analytics sink and a renderer config with two ad states, each
 * built by its factory from this manager on first access.
 */
package com.ai.osmos.internal

import kotlinx.coroutines.CoroutineScope

/**
 * Holds two lazily created ad states and releases their callbacks on [clear].
 */
internal class AdSessionManager(
    val coroutineScope: CoroutineScope,
    val adTracker: AnalyticsEventSink,
    val config: AdRendererConfig,
) {
    val primaryState by lazy {
        ClickAdStateFactory(this).invoke()
    }

    val secondaryState by lazy {
        AdStateFactory(this).invoke()
    }

    /**
     * Both states are read here, so a state that was never used is still created just to clear its
     * callbacks.
     */
    fun clear() {
        primaryState.run {
            loader.listener = null
            videoLoader.callback = null
        }
        secondaryState.run {
            adLoader.listener = null
            pdaLoader.callback = null
        }
    }
}
