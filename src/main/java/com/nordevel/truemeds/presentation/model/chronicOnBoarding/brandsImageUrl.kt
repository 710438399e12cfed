/*
 * Pairs an image URL, empty by default, with a visibility flag that defaults to false.
 */
package com.nordevel.truemeds.presentation.model.chronicOnBoarding

data class brandsImageUrl(
    val imageUrl: String = "",
    val visible: Boolean = false
)
