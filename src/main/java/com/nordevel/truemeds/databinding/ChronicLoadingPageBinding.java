package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The chronic page's loading placeholder (the shimmer's content), bound as view binding does for a
 * plain included layout: only its root.
 */
public final class ChronicLoadingPageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ChronicLoadingPageBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChronicLoadingPageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ChronicLoadingPageBinding(rootView);
    }
}
