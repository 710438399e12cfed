/*
 * Provides typed references to the item_brand layout: the root CardView, exposed as both rootView
 * and cvBrand, and the child brand logo image. bind looks up the logo by ID inside the root and
 * fails fast when it is absent, so a returned binding always holds non-null views.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevel.truemeds.R;

public final class ItemBrandBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cvBrand;

    @NonNull
    public final AppCompatImageView ivBrandLogo;

    @NonNull
    public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned root is the CardView and not the parent.
        // Attachment happens afterwards when it is requested.
        View root = inflater.inflate(R.layout.item_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    private ItemBrandBinding(@NonNull CardView rootView, @NonNull CardView cvBrand,
                             @NonNull AppCompatImageView ivBrandLogo) {
        this.rootView = rootView;
        this.cvBrand = cvBrand;
        this.ivBrandLogo = ivBrandLogo;
    }

    @NonNull
    public static ItemBrandBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a missing child jump past the return to the error path, while id
        // still holds the ID of the view that was not found.
        missingId: {
            CardView cvBrand = (CardView) rootView;

            id = R.id.ivBrandLogo;
            AppCompatImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivBrandLogo == null) {
                break missingId;
            }

            return new ItemBrandBinding((CardView) rootView, cvBrand, ivBrandLogo);
        }
        // getResourceName turns the numeric id into its resource name, so the exception names the
        // missing view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
