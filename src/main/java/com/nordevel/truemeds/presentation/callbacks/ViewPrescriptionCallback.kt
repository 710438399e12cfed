/*
 * Reports viewing an image by position and URL, adding more images, and deleting an image by its
 * id.
 */
package com.nordevel.truemeds.presentation.callbacks

interface ViewPrescriptionCallback {
    fun onViewPrescriptionClicked(position: Int, imageURL: String)
    fun onAddMoreClicked()
    fun onDeleteImage(imageId: Long)
}
