package com.ai.osmos.internal

/**
 * Turns a clicked or shown ad into the event map handed to the host's callbacks.
 */
internal object AdClickMapper {
    fun toEventMap(ad: AdRequestParams): Map<String, Any?> = ad.toEventMap()
}
