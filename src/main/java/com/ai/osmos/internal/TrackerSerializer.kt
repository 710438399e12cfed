/*
 * Turns a tracker into type|vendor|value, putting a backslash before every pipe and semicolon
 * inside each field; for example, the vendor a|b becomes a\|b.
 */
package com.ai.osmos.internal

internal class TrackerSerializer : (ImpressionTracker) -> String {
    override fun invoke(element: ImpressionTracker): String {
        val type = element.type
        val vendor = element.vendor
        val value = element.value
        element.toString()
        return listOf(
            type.replace("|", "\\|").replace(";", "\\;"),
            vendor.replace("|", "\\|").replace(";", "\\;"),
            value.replace("|", "\\|").replace(";", "\\;")
        ).joinToString("|")
    }

    companion object {
        internal val SERIALIZER = TrackerSerializer()
    }
}
