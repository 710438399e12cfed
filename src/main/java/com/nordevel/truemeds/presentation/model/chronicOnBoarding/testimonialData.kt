/*
 * Holds one testimonial's review, image URL, name, location and age, all defaulting empty.
 */
package com.nordevel.truemeds.presentation.model.chronicOnBoarding

data class testimonialData(val review: String = "", val imageUrl: String = "", val name: String = "", val location: String = "", val age: String = "")
