/*
 * Wraps the selected chronic disease chip layout in a view binding. It holds the root and the Chip
 * found by id. inflate creates the view and passes it to bind, which throws if the chip cannot be
 * found.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevel.salt.views.chip.Chip;
import com.nordevel.truemeds.R;

/** View binding of adapter_chronic_disease_selected_chip.xml (one row of the chronic disease lists): its root, the Chip chipLayout. */
public final class AdapterChronicDiseaseSelectedChipBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Chip chipLayout;

    private AdapterChronicDiseaseSelectedChipBinding(@NonNull View rootView, @NonNull Chip chipLayout) {
        this.rootView = rootView;
        this.chipLayout = chipLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterChronicDiseaseSelectedChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view to the parent only when asked. With
        // attachToParent true and a null parent, the addView call fails.
        View root = inflater.inflate(R.layout.adapter_chronic_disease_selected_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChronicDiseaseSelectedChipBinding bind(@NonNull View rootView) {
        // The lookup covers the root and all of its descendants.
        Chip view = rootView.findViewById(R.id.chipLayout);
        if (view == null) {
            // When the chip is absent, bind throws NullPointerException with the id's resource
            // name instead of returning a binding whose field is null.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.chipLayout));
        }
        return new AdapterChronicDiseaseSelectedChipBinding(rootView, view);
    }
}
