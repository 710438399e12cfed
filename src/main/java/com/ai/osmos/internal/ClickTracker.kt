/*
 * Holds a tracking element's type, vendor and value; toString labels it TPElement.
 */
package com.ai.osmos.internal

internal data class ClickTracker(
    val type: String,
    val vendor: String,
    val value: String
) {
    override fun toString(): String {
        return "TPElement(type=$type, vendor=$vendor, value=$value)"
    }
}
