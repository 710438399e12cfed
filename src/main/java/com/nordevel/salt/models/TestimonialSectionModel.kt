/*
 * Groups testimonials under a section title; the mutable list starts empty unless one is passed
 * in.
 */
package com.nordevel.salt.models

data class TestimonialSectionModel(
    val title: String,
    val list: MutableList<TestimonialModel> = mutableListOf()
)
