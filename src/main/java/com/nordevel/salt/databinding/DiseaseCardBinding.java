/*
 * Finds the disease card's seven views by id and holds them with the view they were found under.
 * The layout's top level is a merge, so inflate needs a parent: it inflates the layout straight
 * into that parent and then binds the parent. As a result getRoot returns the caller's ViewGroup,
 * not a new view. bind looks up each id in turn and throws with the resource name of the first one
 * it cannot find.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.views.CheckFieldLayout;

/**
 * Binding for disease_card, a merge layout: the card's views are added straight into the parent,
 * which is the binding's root.
 */
public final class DiseaseCardBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final View cornerView;

    @NonNull
    public final CheckFieldLayout customCheckBox;

    @NonNull
    public final TextView diseaseDesc;

    @NonNull
    public final ImageView diseaseImage;

    @NonNull
    public final TextView diseaseName;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final MaterialCardView mainCardView;

    /**
     * Private, so a binding only comes from bind, after every one of the seven views has been
     * found.
     */
    private DiseaseCardBinding(@NonNull View rootView, @NonNull View cornerView,
            @NonNull CheckFieldLayout customCheckBox, @NonNull TextView diseaseDesc,
            @NonNull ImageView diseaseImage, @NonNull TextView diseaseName,
            @NonNull FrameLayout frameLayout, @NonNull MaterialCardView mainCardView) {
        this.rootView = rootView;
        this.cornerView = cornerView;
        this.customCheckBox = customCheckBox;
        this.diseaseDesc = diseaseDesc;
        this.diseaseImage = diseaseImage;
        this.diseaseName = diseaseName;
        this.frameLayout = frameLayout;
        this.mainCardView = mainCardView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DiseaseCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout cannot be inflated without a parent to receive its children, so a null
        // parent is rejected before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing a parent without an attach flag attaches the merged children, so they are
        // already under parent when bind searches it.
        inflater.inflate(R.layout.disease_card, parent);
        return bind(parent);
    }

    @NonNull
    public static DiseaseCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break out of this block leaves id naming the view
        // that was missing.
        missingId: {
            id = R.id.cornerView;
            // ViewBindings.findChildViewById searches the views under rootView for the id and
            // returns null when none matches.
            View cornerView = ViewBindings.findChildViewById(rootView, id);
            if (cornerView == null) break missingId;
            id = R.id.customCheckBox;
            CheckFieldLayout customCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (customCheckBox == null) break missingId;
            id = R.id.diseaseDesc;
            TextView diseaseDesc = ViewBindings.findChildViewById(rootView, id);
            if (diseaseDesc == null) break missingId;
            id = R.id.diseaseImage;
            ImageView diseaseImage = ViewBindings.findChildViewById(rootView, id);
            if (diseaseImage == null) break missingId;
            id = R.id.diseaseName;
            TextView diseaseName = ViewBindings.findChildViewById(rootView, id);
            if (diseaseName == null) break missingId;
            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) break missingId;
            id = R.id.mainCardView;
            MaterialCardView mainCardView = ViewBindings.findChildViewById(rootView, id);
            if (mainCardView == null) break missingId;
            // Reached only when all seven lookups succeed; the views are passed in the
            // constructor's parameter order.
            return new DiseaseCardBinding(rootView, cornerView, customCheckBox, diseaseDesc,
                    diseaseImage, diseaseName, frameLayout, mainCardView);
        }
        // For example, if diseaseName is absent, id still holds R.id.diseaseName, and
        // getResourceName gives its full package:id/diseaseName form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
