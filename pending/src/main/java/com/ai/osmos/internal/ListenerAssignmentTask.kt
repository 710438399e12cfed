/*
 * Suspend task that, when invoked, stores a non-null action listener as the holder's
 * contentRenderer; a null listener leaves it unchanged.
 */
package com.ai.osmos.internal

import kotlinx.coroutines.CoroutineScope

internal class ListenerAssignmentTask(
    private val actionListener: ((Any?, Any?, Any?, Any?) -> Any?)?,
    private val holder: BannerAdViewCompose
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        actionListener?.let { holder.contentRenderer = it }
    }
}
