/*
 * Acts as the body of a Compose disposable effect. If the image view state holds a view, a
 * pre-draw listener is registered on its tree observer with the image URL and the pending-load
 * flag. The returned disposable keeps that listener, or null when no view existed, together with
 * the view state so it can be cleaned up later.
 */
package com.ai.osmos.internal

import android.widget.ImageView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

internal class PreDrawEffect(
    private val imageRef: MutableState<ImageView?>,
    private val imageUrl: String,
    private val pendingLoad: MutableState<Boolean>
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        var imageView = imageRef.value
        var onPreDrawListener: ImagePreDrawListener? = null
        if (imageView != null) {
            var listener = ImagePreDrawListener(imageView, imageUrl, pendingLoad)
            // Observe the image view before it is drawn
            imageView.viewTreeObserver.addOnPreDrawListener(listener)
            onPreDrawListener = listener
        }
        return ImageLoadDisposable(onPreDrawListener, imageRef)
    }
}
