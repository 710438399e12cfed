package com.ai.osmos.internal

/**
 * Lowercases the whole matched text and leaves the text around the match unchanged.
 */
internal val LOWERCASE_ROMAN_MAPPER: (MatchResult) -> String = { match -> match.value.lowercase() }
