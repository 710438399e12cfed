package com.ai.osmos.internal

import kotlin.text.MatchResult

/**
 * Function: (MatchResult) -> String that lowercases the match value.
 */
internal object LowerCaseMatchMapper : (MatchResult) -> String {
    /**
     * Lowercases the whole match value with the default locale-independent rules.
     */
    override fun invoke(match: MatchResult): String = match.value.lowercase()
}

/**
 * Lowercases the whole matched text and leaves the text around the match unchanged.
 */
internal val LOWERCASE_ROMAN_MAPPER: (MatchResult) -> String = { match -> match.value.lowercase() }
