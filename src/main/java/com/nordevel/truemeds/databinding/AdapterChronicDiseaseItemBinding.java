/*
 * Wraps the chronic disease row layout in a view binding. It holds the root and the DiseaseCard
 * found by id. inflate creates the view and hands it to bind, which fails at once if the card is
 * absent.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevel.salt.views.DiseaseCard;
import com.nordevel.truemeds.R;

/** View binding of adapter_chronic_disease_item.xml (one row of the chronic disease lists): its root, the DiseaseCard diseaseCard. */
public final class AdapterChronicDiseaseItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final DiseaseCard diseaseCard;

    private AdapterChronicDiseaseItemBinding(@NonNull View rootView, @NonNull DiseaseCard diseaseCard) {
        this.rootView = rootView;
        this.diseaseCard = diseaseCard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterChronicDiseaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the new root itself. When
        // attachToParent is true, the view is added afterwards, and that step needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.adapter_chronic_disease_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChronicDiseaseItemBinding bind(@NonNull View rootView) {
        // findViewById searches the root and its children, so the card may sit anywhere inside the
        // row.
        DiseaseCard view = rootView.findViewById(R.id.diseaseCard);
        if (view == null) {
            // A missing card raises NullPointerException naming the id's resource, rather than
            // producing a binding with a null field.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.diseaseCard));
        }
        return new AdapterChronicDiseaseItemBinding(rootView, view);
    }
}
