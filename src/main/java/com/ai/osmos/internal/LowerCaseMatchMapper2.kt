/*
 * Two equivalent mappers turn a regex match into its lowercased text; only the internal one is
 * visible outside this file.
 */
package com.ai.osmos.internal

private object LowerCaseMatchMapper2 : (MatchResult) -> String {
    override fun invoke(match: MatchResult): String {
        return match.value.lowercase()
    }
}

internal object LowercaseMatchMapper2 : Function1<MatchResult, String> {
    override fun invoke(match: MatchResult): String = match.value.lowercase()
}
