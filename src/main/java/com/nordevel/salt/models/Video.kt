package com.nordevel.salt.models

/**
 * A video testimonial: the addresses it can be played from, the first being the one opened.
 */
data class Video(
    val video_url: List<VideoUrl> = emptyList()
) {
    data class VideoUrl(
        val videoUrl: String? = null
    )
}
