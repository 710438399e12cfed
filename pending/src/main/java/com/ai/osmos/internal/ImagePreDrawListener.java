/*
 * Watches an ImageView before each draw. The first time a drawable is present while the loaded
 * flag is still false, it marks the image loaded in both the MutableState and the LoaderCacheUtil
 * entry keyed by imageUrl. It then requests a layout and unregisters itself.
 */
package com.ai.osmos.internal;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.compose.runtime.MutableState;

import com.ai.osmos.ads.compose.loaders.ImageAdComposable;

public final class ImagePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ImageView imageView;
    public final String imageUrl;
    public final MutableState loadedState;

    public ImagePreDrawListener(ImageView imageView, String str, MutableState loadedState) {
        this.imageView = imageView;
        this.imageUrl = str;
        this.loadedState = loadedState;
    }

    @Override
    public final boolean onPreDraw() {
        if (this.imageView.getDrawable() != null) {
            MutableState mutableState = this.loadedState;
            LoaderCacheUtil loaderCacheUtil = ImageAdComposable.Companion.getCacheUtil();
            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                this.loadedState.setValue(Boolean.TRUE);
                LoaderCacheUtil.INSTANCE.setImageState(ImageAdComposable.Companion.getCacheUtil(), this.imageUrl, Boolean.TRUE, null);
                this.imageView.requestLayout();
                this.imageView.getViewTreeObserver().removeOnPreDrawListener(this);
            }
        }
        // Returning true on every path lets the current frame draw. The listener removes itself
        // only inside the branch that sets the flag, so it stays attached while the drawable is
        // null or the flag was already true.
        return true;
    }
}
