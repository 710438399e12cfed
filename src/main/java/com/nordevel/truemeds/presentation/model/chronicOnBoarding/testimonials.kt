/*
 * Wraps a list of testimonial entries with a visibility flag, defaulting empty and false.
 */
package com.nordevel.truemeds.presentation.model.chronicOnBoarding

data class testimonials(val testimonialData: List<testimonialData> = listOf(), val visible: Boolean = false)
