package com.ai.osmos.internal

/** Wraps an ad click listener to receive ad data when handling click actions. */
internal class AdClickOptions(
    private val clickListener: (Map<*, *>?) -> Unit,
    private val adData: ImageAd
) : (Map<*, *>) -> Unit {
    override fun invoke(event: Map<*, *>) {
        // Ignores the incoming event and always passes this ad's map, never null.
        clickListener(adData.toEventMap())
    }
}
