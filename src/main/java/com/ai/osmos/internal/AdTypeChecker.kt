/*
 * Decides whether an ad's media URL can be rendered. Image ads are checked by file extension.
 * Video ads are checked by extension and by whether media3 classes can be found through
 * reflection. The extension is the URL text after the last dot, once any query is dropped, and it
 * is matched against a fixed list for each media type. Ads that are not of the checked kind pass,
 * so both checks can be run on any AdViewHolder.
 */
package com.ai.osmos.internal

object AdTypeChecker {

    /**
     * Validates whether the media format provided in the AdViewHolder is supported.
     */
    fun isImageSupported(ad: AdViewHolder): Boolean {
        if (ad !is ImageAd) return true
        // For example "Banner.JPG?v=2" becomes "banner.jpg" and then "jpg". A URL without a dot
        // keeps all its text, which matches no list entry and fails.
        val format = ad.elements.value.trim().lowercase().substringBefore('?').substringAfterLast('.').lowercase()
        return isFormatSupported(format, MediaType.IMAGE)
    }

    /**
     * Matching is exact and case-sensitive, so callers lowercase the format first.
     */
    fun isFormatSupported(format: String, type: MediaType): Boolean {
        val supported = when (type) {
            MediaType.IMAGE -> listOf("png", "jpg", "jpeg", "gif")
            MediaType.VIDEO -> listOf("mp4", "webm", "mov", "m4v", "mkv", "wmv", "mpd", "m3u8")
        }

        if (format !in supported) {
            val error = when (type) {
                MediaType.IMAGE -> AdErrorCode.UNSUPPORTED_IMAGE_FORMAT
                MediaType.VIDEO -> AdErrorCode.UNSUPPORTED_VIDEO_FORMAT
            }
            AdException(error, error.message)
            return false
        }
        return true
    }

    /**
     * Validates if the video format is supported and dependencies are present.
     */
    fun isVideoSupported(ad: AdViewHolder): Boolean {
        if (ad !is VideoAd) return true

        // 1. Module Check
        if (!isPresent("androidx.media3.ui.PlayerView")) {
            val error = AdErrorCode.EXOPLAYER_UI_MISSING
            AdException(error, "ExoPlayer UI module is missing. Please include 'media3-ui' dependency in your app.")
            return false
        }

        // 2. Format & Sub-module Check
        val format = ad.elements.value.trim().lowercase().substringBefore('?').substringAfterLast('.')

        if (!isFormatSupported(format, MediaType.VIDEO)) {
            val error = AdErrorCode.UNSUPPORTED_VIDEO_FORMAT
            AdException(error, "Unsupported video format")
            return false
        }

        // Plain file formats need nothing more. Streaming manifests also need their media3 source
        // class: m3u8 needs HLS and mpd needs DASH.
        return when (format) {
            "mp4", "webm", "mov", "m4v", "mkv", "wmv" -> true

            "m3u8" -> checkClass(
                "androidx.media3.exoplayer.hls.HlsMediaSource",
                AdErrorCode.HLS_SUPPORT_MISSING,
                "HLS support is missing. Please include 'media3-exoplayer-hls' dependency in your app."
            )

            "mpd" -> checkClass(
                "androidx.media3.exoplayer.dash.DashMediaSource",
                AdErrorCode.DASH_SUPPORT_MISSING,
                "DASH support is missing. Please include 'media3-exoplayer-dash' dependency in your app."
            )

            else -> {
                val error = AdErrorCode.UNSUPPORTED_VIDEO_FORMAT
                AdException(error, "Unsupported video format")
                false
            }
        }
    }

    // --- Private Helpers ---

    private fun isPresent(className: String): Boolean {
        // Only ClassNotFoundException is caught; any other loading error propagates to the caller.
        return try {
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    private fun checkClass(className: String, errorCode: AdErrorCode, message: String): Boolean {
        return if (isPresent(className)) {
            true
        } else {
            AdException(errorCode, message)
            false
        }
    }
}
