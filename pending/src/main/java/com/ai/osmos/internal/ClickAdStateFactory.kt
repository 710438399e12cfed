/*
 * Builds a new AdComponents on each call from the session manager's coroutine scope, tracker and
 * config.
 */
package com.ai.osmos.internal

internal class ClickAdStateFactory(private val source: AdSessionManager) : () -> AdComponents {
    override fun invoke(): AdComponents {
        return AdComponents(source.coroutineScope, source.adTracker, source.config)
    }
}
