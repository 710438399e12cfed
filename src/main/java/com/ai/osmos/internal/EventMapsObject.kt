package com.ai.osmos.internal

/**
 * Object form of the event-map builders in EventMaps.kt, as the loaders call them.
 */
internal object EventMaps {
    fun toMap(ad: AdRequestParams): Map<String, Any?> = ad.toEventMap()
}
