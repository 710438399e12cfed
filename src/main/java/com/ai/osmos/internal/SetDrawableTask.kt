/*
 * Holds one ImageView and one drawable; run sets the drawable on the view without switching
 * threads itself.
 */
package com.ai.osmos.internal

import android.graphics.drawable.Drawable
import android.widget.ImageView

private class SetDrawableTask(
    private val view: ImageView,
    private val drawable: Drawable
) {
    suspend fun run() {
        view.setImageDrawable(drawable)
    }
}
