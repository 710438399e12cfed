/*
 * Receives image taps: show one by file path and position, or delete one by path.
 */
package com.nordevel.truemeds.callbacks;

public interface AddedPrescriptionAdapterCallback {

    void showClickedImageWithPosition(String filePath,int position);

    void deleteImage(String filePath);
}
