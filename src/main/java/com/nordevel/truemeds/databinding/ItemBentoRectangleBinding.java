/*
 * Gives typed access to the item_bento_rectangle layout, whose root view is itself a BentoBox, so
 * the root and the bentoBox field point to the same object. inflate builds the view without
 * attaching it, adds it to the parent only when asked, then hands it to bind.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevel.salt.views.BentoBox;
import com.nordevel.truemeds.R;

public final class ItemBentoRectangleBinding implements ViewBinding {

    @NonNull
    private final BentoBox rootView;

    @NonNull
    public final BentoBox bentoBox;

    @NonNull
    public static ItemBentoRectangleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBentoRectangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches by hand below, so bind receives the layout's own
        // root rather than the parent.
        View root = inflater.inflate(R.layout.item_bento_rectangle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public BentoBox getRoot() {
        return rootView;
    }

    private ItemBentoRectangleBinding(@NonNull BentoBox rootView, @NonNull BentoBox bentoBox) {
        this.rootView = rootView;
        this.bentoBox = bentoBox;
    }

    @NonNull
    public static ItemBentoRectangleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is not a BentoBox.
        BentoBox bentoBox = (BentoBox) rootView;

        return new ItemBentoRectangleBinding((BentoBox) rootView, bentoBox);
    }
}
