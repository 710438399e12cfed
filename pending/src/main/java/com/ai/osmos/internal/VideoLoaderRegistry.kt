/*
 * Keeps per-key video ad state in VideoLoaderCompose's shared maps. Entries are created lazily on
 * first access and their flags are patched one at a time. Cleanup releases cached players,
 * detaches views and empties the shared collections.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.compose.loaders.VideoLoaderCompose

internal object VideoLoaderRegistry {

    fun getOrCreateEntry(key: String): VideoAdState {
        return VideoLoaderCompose.pendingPlayers.getOrPut(key) {
            VideoAdState()
        }
    }

    /**
     * A null argument leaves that flag unchanged. The entry is created first if the key is new, so
     * updating an unknown key still works.
     */
    fun updateEntryFlags(key: String, isVideoLoaded: Boolean? = null, hasTrackedImpression: Boolean? = null) {
        val entry = getOrCreateEntry(key)
        isVideoLoaded?.let { entry.isVideoLoaded = it }
        hasTrackedImpression?.let { entry.hasTrackedImpression = it }
    }

    fun cleanup() {
        try {
            VideoLoaderCompose.instances.forEach { it.releaseCachedPlayers() }

            VideoLoaderCompose.playerViews.forEach { (_, playerView) ->
                try {
                    // Each view's player is detached before the map is cleared. A failure on one
                    // view is swallowed so the remaining views still get detached.
                    playerView.player = null
                } catch (e: Exception) { }
            }

            VideoLoaderCompose.playerViews.clear()
            VideoLoaderCompose.layouts.clear()
            VideoLoaderCompose.pendingPlayers.clear()
            VideoLoaderCompose.trackedImpressionKeys.clear()

        } catch (e: Exception) {
            // Cleanup failures are ignored
        }
    }
}
