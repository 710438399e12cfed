/*
 * Mutable video card data: isPlaying starts false and every text field starts null.
 */
package com.nordevel.salt.models

data class VideoCardModel(
    var isPlaying: Boolean = false,
    var title: String? = null,
    var thumbNail: String? = null,
    var duration: String? = null,
    var videoUrl: String? = null,
)
