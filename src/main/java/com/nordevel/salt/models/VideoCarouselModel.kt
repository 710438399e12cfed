/*
 * Holds one carousel video entry, including landscape and portrait thumbnail URLs; every field is
 * required and non-null, so all must be given at construction.
 */
package com.nordevel.salt.models

data class VideoCarouselModel(
    var videoFaqId: Int,
    var title: String,
    var description: String,
    var duration: String,
    var language: String,
    var thumbnailUrl: String,
    var videoUrl: String,
    var categoryId: String,
    var categoryName: String,
    var languageCode: String,
    var requestedBySource: String,
    var videoOrientation: String,
    var thumbnailUrlPortrait: String
)
