package com.ai.osmos.internal

private object LowerCaseMatchMapper2 : (MatchResult) -> String {
    /**
     * Used as a Regex.replace transform. Kotlin lowercase() is locale-invariant, so results do not
     * vary by device language.
     */
    override fun invoke(match: MatchResult): String {
        return match.value.lowercase()
    }
}
