package com.ai.osmos.internal

internal class TrackerSerializer : (ImpressionTracker) -> String {
    /**
     * Null fields become empty, and each field has "|" and ";" escaped before joining with "|".
     * For example, vendor "a|b" with no url or parameters gives "a\|b||".
     */
    override fun invoke(element: ImpressionTracker): String {
        val u = element.type
        val t = element.vendor
        val v = element.value
        element.toString()
        return listOf(
            u.replace("|", "\\|").replace(";", "\\;"),
            t.replace("|", "\\|").replace(";", "\\;"),
            v.replace("|", "\\|").replace(";", "\\;")
        ).joinToString("|")
    }

    companion object {
        internal val SERIALIZER = TrackerSerializer()
    }
}
