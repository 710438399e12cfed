package com.ai.osmos.internal

/**
 * Turns a clicked or shown ad into the event map handed to the host's callbacks.
 */
internal object AdClickMapper {
    // toEventMap drops null values, so the map holds non-null values only.
    @Suppress("UNCHECKED_CAST")
    fun toEventMap(ad: AdRequestParams): Map<String, Any> = ad.toEventMap() as Map<String, Any>

    /** The event map of a clicked PIP element (the same map as [toEventMap]). */
    fun elementToMap(ad: AdRequestParams): Map<String, Any> = toEventMap(ad)
}
