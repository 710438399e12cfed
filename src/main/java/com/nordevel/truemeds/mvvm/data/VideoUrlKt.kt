/*
 * Models a paged list of video FAQs grouped by category, with each category holding its own video
 * entries; the outer class adds page and FAQ counts, and the nested classes only hold data.
 */
package com.nordevel.truemeds.mvvm.data

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class; the nested classes carry no such
 * annotation.
 */
@Keep
data class VideoUrlKt(
    val data: List<Data>,
    val pages: Int,
    val totalFaqs: Int
) {
    data class Data(
        val categoryId: Int,
        val categoryName: String,
        val requestedBySource: String,
        val video_url: List<VideoUrl>
    ) {
        /**
         * Fields typed Any take a non-null value of any type, so callers must check the type
         * before use.
         */
        data class VideoUrl(
            val categoryId: Any,
            val categoryName: Any,
            val description: String,
            val duration: String,
            val gifUrl: Any,
            val language: String,
            val languageCode: String,
            val requestedBySource: Any,
            val thumbnailUrl: String,
            val thumbnailUrl_portrait: Any,
            val title: String,
            val verticalThumbnailUrl: Any,
            val videoFaqId: Int,
            val videoOrientation: String,
            val videoUrl: String
        )
    }
}
