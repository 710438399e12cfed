package com.ai.osmos.internal

import com.ai.osmos.ads.compose.loaders.ImageAdComposable

internal object LoaderCacheUtil {
    /**
     * Clears the image loader's cached states and keys.
     */
    fun clearCaches(c: LoaderCacheUtil) {
        // Clearing shared maps can throw if they are touched at the same time; the error is caught
        // and not rethrown.
        try {
            ImageAdComposable.placementStates.clear()
            ImageAdComposable.pendingKeys.clear()
        } catch (e: Exception) {
            val s = "Error during cleanup: " + e.message
        }
    }

    /**
     * Sets the per-key image state flags; null leaves a flag unchanged.
     */
    fun setImageState(
        c: LoaderCacheUtil, key: String,
        imageLoaded: Boolean? = null, impressionTracked: Boolean? = null,
    ) {
        // The state is created on first use for a key, so a call with both flags null still adds
        // an entry.
        val state: ImageAdState =
            ImageAdComposable.placementStates.getOrPut(key) {
                ImageAdState()
            }
        // A null flag means "keep as is", so a true flag can only be cleared by passing false
        // explicitly.
        if (imageLoaded != null) {
            state.isImageLoaded = imageLoaded
        }
        if (impressionTracked != null) {
            state.hasTrackedImpression = impressionTracked
        }
    }
}
