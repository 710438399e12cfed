/*
 * Carries one YouTube video's metadata, with every field nullable.
 */
package com.nordevel.truemeds.presentation.model

/**
 * Leaving out platform gives an empty list, though null is still allowed.
 */
data class YouTubeVideoData(
    val videoId: String?,
    val title: String?,
    val description: String?,
    val uploadDate: String?,
    val duration: String?,
    val contentUrl: String?,
    val embedUrl: String?,
    val platform: List<String>? = emptyList(),
    val thumbnails: Thumbnails?
)
