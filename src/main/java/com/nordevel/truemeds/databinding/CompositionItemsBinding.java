/*
 * Binds one composition list row with view binding. bind looks up the image and then the text view
 * by id, and returns a binding that keeps the root and tvComposition. inflate builds the row view
 * and delegates to bind, so both entry points go through the same checks.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordevel.truemeds.R;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CompositionItemsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvComposition;

  public CompositionItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivComposition, @NonNull AppCompatTextView tvComposition) {
    this.rootView = rootView;
    this.tvComposition = tvComposition;
  }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompositionItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompositionItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the bottom sheet binding, the view is inflated unattached and added by hand; if
        // attachToParent is true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.composition_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; a missing one fails with the id's name.
     */
    @NonNull
    public static CompositionItemsBinding bind(@NonNull View rootView) {
        int id;
        // ivComposition is checked first, so a row lacking both views reports ivComposition, and a
        // row lacking only the text view reports tvComposition.
        missingId: {
            id = R.id.ivComposition;
            AppCompatImageView ivComposition = ViewBindings.findChildViewById(rootView, id);
            if (ivComposition == null) {
                break missingId;
            }
            id = R.id.tvComposition;
            AppCompatTextView tvComposition = ViewBindings.findChildViewById(rootView, id);
            if (tvComposition == null) {
                break missingId;
            }
            // Casts the root to ConstraintLayout, which throws a ClassCastException for any other
            // root type.
            return new CompositionItemsBinding((ConstraintLayout) rootView, ivComposition, tvComposition);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
