/*
 * Copies a non-null click listener into the banner view; a null listener leaves the current one
 * unchanged.
 */
package com.ai.osmos.internal

/**
 * Sets the ad click listener.
 */
internal class ListenerSetter(
    private val listener: ((Any?) -> Unit)?,
    private val registry: BannerAdViewCompose,
) {
    suspend fun setListener() {
        listener?.let { registry.adClickListener = it }
    }
}
