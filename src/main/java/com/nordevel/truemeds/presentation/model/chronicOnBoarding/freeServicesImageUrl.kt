/*
 * Pairs an image URL with a visibility flag, defaulting to empty and hidden.
 */
package com.nordevel.truemeds.presentation.model.chronicOnBoarding

data class freeServicesImageUrl(val imageUrl: String = "", val visible: Boolean = false)
