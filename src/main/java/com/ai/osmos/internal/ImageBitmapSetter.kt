/*
 * Holds an image view and a bitmap, and sets the bitmap when setBitmap is called.
 */
package com.ai.osmos.internal

import android.graphics.Bitmap
import android.widget.ImageView

internal class ImageBitmapSetter(
    private val imageView: ImageView,
    private val bitmap: Bitmap
) {
    fun setBitmap() {
        imageView.setImageBitmap(bitmap)
    }
}
