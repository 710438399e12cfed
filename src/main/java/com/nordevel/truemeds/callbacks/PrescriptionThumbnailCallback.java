package com.nordevel.truemeds.callbacks;

/**
 * Told which uploaded prescription thumbnail was tapped, so the large preview shows it.
 */
public interface PrescriptionThumbnailCallback {
    void showClickedImage(String clickedImageUrl);
}
