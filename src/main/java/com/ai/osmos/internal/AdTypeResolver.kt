/*
 * Maps a free-form ad type string to its AdFormat, ignoring case.
 */
package com.ai.osmos.internal

import java.util.Locale

/**
 * Utility to map an ad type string to its format.
 */
internal object AdTypeResolver {
    fun parseAdType(
        evt: String?,
    ): AdFormat {
        // Locale.ROOT keeps the uppercasing independent of the device locale, and a null input
        // stays null.
        val key = evt?.uppercase(Locale.ROOT)
        // Null or unmatched text, such as "banner", gives UNKNOWN, while "video" and "Video" both
        // give VIDEO.
        return when (key) {
            "VIDEO" -> AdFormat.VIDEO
            "IMAGE" -> AdFormat.IMAGE
            "NATIVE_AD" -> AdFormat.NATIVE_AD
            "PDA_AD" -> AdFormat.PDA_AD
            "MULTI_AD" -> AdFormat.MULTI_AD
            "CAROUSEL" -> AdFormat.CAROUSEL
            else -> AdFormat.UNKNOWN
        }
    }
}
