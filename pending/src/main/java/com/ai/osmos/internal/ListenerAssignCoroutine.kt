/*
 * Runs as a suspend block in a coroutine scope and sets the banner view's load listener only when
 * one was given.
 */
package com.ai.osmos.internal

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class ListenerAssignCoroutine(
    private val viewLoadListener: ((View, AdResult?) -> Unit)?,
    private val adView: BannerAdViewCompose
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewLoadListener?.let { adView.viewLoadListener = it }
    }
}
