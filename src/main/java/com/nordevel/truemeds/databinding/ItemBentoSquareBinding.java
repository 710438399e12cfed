/*
 * Wraps the item_bento_square layout, where the BentoBox is the root itself, so getRoot and
 * bentoBox return the same instance. Callers either inflate, which creates the view, optionally
 * attaches it and then binds it, or call bind on a view that is already inflated.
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

public final class ItemBentoSquareBinding implements ViewBinding {

    @NonNull
    private final BentoBox rootView;

    @NonNull
    public final BentoBox bentoBox;

    @NonNull
    public static ItemBentoSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBentoSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bento_square, parent, false);
        // attachToParent set to true requires a non-null parent, since addView is called on it
        // directly.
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

    private ItemBentoSquareBinding(@NonNull BentoBox rootView, @NonNull BentoBox bentoBox) {
        this.rootView = rootView;
        this.bentoBox = bentoBox;
    }

    @NonNull
    public static ItemBentoSquareBinding bind(@NonNull View rootView) {
        // This explicit check makes a null argument fail with the message rootView rather than at
        // the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        BentoBox bentoBox = (BentoBox) rootView;

        return new ItemBentoSquareBinding((BentoBox) rootView, bentoBox);
    }
}
