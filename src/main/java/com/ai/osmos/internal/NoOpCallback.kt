package com.ai.osmos.internal

/** Callback that ignores the image ad and its identifier. */
object NoOpCallback : (ImageAd, String) -> Unit {
    /**
     * Intentionally empty; used where a callback is required but no action is wanted.
     */
    override fun invoke(p1: ImageAd, p2: String) {
    }
}
