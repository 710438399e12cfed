/*
 * Builds a new AdLoaderHub on each call from the session manager's coroutine scope, tracker and
 * config.
 */
package com.ai.osmos.internal

internal class AdStateFactory(private val source: AdSessionManager) : () -> AdLoaderHub {
    override fun invoke(): AdLoaderHub = AdLoaderHub(
        source.coroutineScope,
        source.adTracker,
        source.config
    )
}
