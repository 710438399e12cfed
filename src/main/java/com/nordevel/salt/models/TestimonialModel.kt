/*
 * Immutable value holding one testimonial's title, subtitle, image URL and name.
 */
package com.nordevel.salt.models

data class TestimonialModel(
    val title: String,
    val subTitle: String,
    val imgUrl: String,
    val name: String
)
