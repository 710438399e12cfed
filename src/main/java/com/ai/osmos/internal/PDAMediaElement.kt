/*
 * Immutable value pairing a media element's type and value with its width and height.
 */
package com.ai.osmos.internal

data class PDAMediaElement(
    val type: String,
    val value: String,
    val width: Int,
    val height: Int
)
