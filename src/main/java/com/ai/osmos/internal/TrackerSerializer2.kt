package com.ai.osmos.internal

/**
 * Serializes an [ImpressionTracker] to a single "|"-separated line with literal
 * "|" and ";" escaped.
 */
internal val TrackerSerializer2: (ImpressionTracker) -> String = { tracker ->
    listOf(
        tracker.type.replace("|", "\\|").replace(";", "\\;"),
        tracker.vendor.replace("|", "\\|").replace(";", "\\;"),
        tracker.value.replace("|", "\\|").replace(";", "\\;"),
    ).joinToString("|")
}
