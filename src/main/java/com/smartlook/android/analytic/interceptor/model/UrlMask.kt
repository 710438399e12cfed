/*
 * Pairs a regex with its replacement text, "<sensitive>" by default, and can compile a pattern
 * string.
 */
package com.smartlook.android.analytic.interceptor.model

data class UrlMask @JvmOverloads constructor(
        val regex: Regex,
        val replacement: String = "<sensitive>"
) {
    @JvmOverloads
    constructor(regex: String, replacement: String = "<sensitive>") : this(Regex(regex), replacement)
}
