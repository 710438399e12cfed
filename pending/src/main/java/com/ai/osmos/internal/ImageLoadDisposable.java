/*
 * Compose disposal hook that detaches an ImagePreDrawListener from the ImageView currently held in
 * a MutableState, so the listener stops being called once the effect is disposed.
 */
package com.ai.osmos.internal;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import com.ai.osmos.ads.compose.loaders.ImageAdComposable;

public final class ImageLoadDisposable implements DisposableEffectResult {
    public final ImagePreDrawListener preDrawListener;
    public final MutableState imageViewState;

    public ImageLoadDisposable(ImagePreDrawListener listener, MutableState imageViewState) {
        this.preDrawListener = listener;
        this.imageViewState = imageViewState;
    }

    /**
     * Each step is null-guarded: a null listener, an empty state or a null observer each make
     * dispose do nothing. The view is read from the state at dispose time, not when this object
     * was built, so it targets whichever ImageView the state holds then.
     */
    @Override
    public final void dispose() {
        ImagePreDrawListener imagePreDrawListener = this.preDrawListener;
        if (imagePreDrawListener != null) {
            MutableState mutableState = this.imageViewState;
            LoaderCacheUtil loaderCacheUtil = ImageAdComposable.companion;
            ImageView imageView = (ImageView) mutableState.getValue();
            if (imageView != null) {
                ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnPreDrawListener(imagePreDrawListener);
                }
            }
        }
    }
}
