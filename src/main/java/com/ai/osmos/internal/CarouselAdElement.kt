/*
 * Pairs one carousel item's media with the URL it leads to.
 */
package com.ai.osmos.internal

internal data class CarouselAdElement(
    val media: AdMedia,
    val destinationUrl: String
)
