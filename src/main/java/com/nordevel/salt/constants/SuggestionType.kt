package com.nordevel.salt.constants

/**
 * Whether the server returned an exact match or only similar suggestions.
 */
enum class SuggestionType {
    /** Similar suggestions only. */
    SIMILAR,
    /** Exact match. */
    EXACT,
}

/** Maps the API value (trimmed, case-insensitive) to a [SuggestionType]; anything but "SIMILAR" is [SuggestionType.EXACT]. */
fun suggestionTypeFromApi(value: String?): SuggestionType =
    if (value?.trim().equals("SIMILAR", ignoreCase = true)) SuggestionType.SIMILAR else SuggestionType.EXACT
