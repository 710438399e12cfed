package com.nordevel.truemeds.data.model.home

/**
 * One page of the video FAQs (/CustomerService/videoFaq/all): the categories of videos asked for
 * by a source, each with its videos in their languages, and the paging totals. A branded banner
 * builds a one-video entry on the device (is_popup true).
 */
data class VideoFaqAllResponse(
    val data: List<Video>? = emptyList(),
    val pages: Int = 0,
    val totalFaqs: Int = 0
) {
    data class Video(
        val categoryId: Int? = null,
        val categoryName: String? = null,
        val requestedBySource: String? = null,
        val video_url: List<VideoUrl> = emptyList(),
        val is_popup: Boolean = false
    ) {
        /** Whether this video is the one playing now (the video testimonial screen marks it). */
        var playState: Boolean = false

        /** One language version of a video. */
        data class VideoUrl(
            val videoFaqId: Int? = null,
            val title: String? = null,
            val description: String? = null,
            val duration: String? = null,
            val language: String? = null,
            val languageCode: String? = null,
            val thumbnailUrl: String? = null,
            val verticalThumbnailUrl: String? = null,
            val videoOrientation: String? = null,
            val videoUrl: String? = null
        )
    }
}
