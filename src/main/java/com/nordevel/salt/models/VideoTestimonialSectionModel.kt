/*
 * Holds a titled list of Video items; both fields have defaults but also accept null.
 */
package com.nordevel.salt.models

data class VideoTestimonialSectionModel(
    var title: String? = "",
    var list: List<Video>? = arrayListOf()
)
