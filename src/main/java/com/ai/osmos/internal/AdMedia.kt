/*
 * Describes one media item by value, height, width and type; toString labels it MediaElement.
 */
package com.ai.osmos.internal

internal data class AdMedia(
    val value: String,
    val height: Int,
    val width: Int,
    val type: String,
) {
    override fun toString(): String {
        return "MediaElement(value=$value, height=$height, width=$width, type=$type)"
    }
}
