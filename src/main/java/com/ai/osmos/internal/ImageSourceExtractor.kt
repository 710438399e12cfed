package com.ai.osmos.internal

import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * Extracts the src URL from an img or iframe tag.
 * Regex: src="..." or src='...'
 */
internal class ImageSourceExtractor {
    internal val helper = HttpClient()

    companion object {

        // Returns the first src value found, or the input unchanged when there is no tag, no src=
        // or no quoted match.
        fun extractSource(extractor: ImageSourceExtractor, source: String): String {
            // If source contains img or iframe tags, extract using regex
            if ((source.contains("<img") || source.contains("<iframe")) && source.contains("src=")) {
                // Captures up to the first quote of either kind, so src="a'b" yields a.
                val regex = Regex("src=[\"']([^\"']+)[\"']", RegexOption.IGNORE_CASE)
                regex.find(source)?.let { match ->
                    return match.groupValues[1]
                }
            }
            return source
        }
    }
}
