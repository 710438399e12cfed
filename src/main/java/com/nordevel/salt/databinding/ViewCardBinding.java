/*
 * Minimal view-binding wrapper for R.layout.view_card that holds only a root view and exposes no
 * child references.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.nordevel.salt.R;

public final class ViewCardBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private ViewCardBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCardBinding bind(@NonNull View rootView) {
        // This explicit check throws even for callers that ignore the @NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewCardBinding(rootView);
    }

    @NonNull
    public static ViewCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches the layout to parent, and the binding then wraps
        // parent itself. So getRoot returns the parent, not the inflated card.
        inflater.inflate(R.layout.view_card, parent);
        return bind(parent);
    }
}
