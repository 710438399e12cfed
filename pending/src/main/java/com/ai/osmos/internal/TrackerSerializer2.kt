package com.ai.osmos.internal

/**
 * Serializes an [ImpressionTracker] to a single "|"-separated line with literal
 * "|" and ";" escaped.
 */
internal val TrackerSerializer2: (ImpressionTracker) -> String = { tracker ->
    listOf(
        (tracker.name ?: "").replace("|", "\\|").replace(";", "\\;"),
        (tracker.url ?: "").replace("|", "\\|").replace(";", "\\;"),
        (tracker.payload ?: "").replace("|", "\\|").replace(";", "\\;"),
    ).joinToString("|")
}
