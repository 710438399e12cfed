/*
 * Maps a regex match to its matched text in lower case, which fits the transform parameter of
 * Regex.replace.
 */
package com.ai.osmos.internal

import kotlin.text.MatchResult

internal object LowercaseMatchMapper3 : (MatchResult) -> String {
    override fun invoke(match: MatchResult) = match.value.lowercase()
}
