package com.ai.osmos.internal

/**
 * Lowercases the whole matched text, for use as a regex replacement.
 */
internal object LowercaseMatchMapper2 : Function1<MatchResult, String> {
    override fun invoke(match: MatchResult): String = match.value.lowercase()
}
