/*
 * A regex replacement transform that turns each matched text into lowercase.
 */
package com.ai.osmos.internal

internal val LOWERCASE_EXTENDED_ROMAN_MAPPER: (MatchResult) -> String = { match -> match.value.lowercase() }
