/*
 * Binds the composition bottom sheet layout with view binding rather than data binding. inflate
 * creates the view tree and hands it to bind, which looks up nine views by id in a fixed order. If
 * every lookup succeeds, bind casts the root to ConstraintLayout and returns a binding that keeps
 * the root, the close container and the composition list. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordevel.truemeds.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class CompositionBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final RecyclerView rvComposition;

  public CompositionBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView compName, @NonNull ConstraintLayout clClose,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout cl,
      @NonNull AppCompatImageView appCompatImageView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvComposition, @NonNull AppCompatTextView tvPrincipalIngredientsLabel,
      @NonNull View view) {
    this.rootView = rootView;
    this.clClose = clClose;
    this.rvComposition = rvComposition;
  }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompositionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompositionBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and attaches by hand afterwards, so parent only shapes the
        // layout params; if attachToParent is true and parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.composition_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; a missing one fails with the id's name.
     */
    @NonNull
    public static CompositionBottomsheetBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labelled block and skips the return, and id still
        // holds the id just tried. For example, if rvComposition is absent, the first six lookups
        // pass, id is R.id.rvComposition, and the exception reports that id.
        missingId: {
            id = R.id.compName;
            AppCompatTextView compName = ViewBindings.findChildViewById(rootView, id);
            if (compName == null) {
                break missingId;
            }
            id = R.id.clClose;
            ConstraintLayout clClose = ViewBindings.findChildViewById(rootView, id);
            if (clClose == null) {
                break missingId;
            }
            id = R.id.clHeader;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }
            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }
            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }
            id = R.id.rvComposition;
            RecyclerView rvComposition = ViewBindings.findChildViewById(rootView, id);
            if (rvComposition == null) {
                break missingId;
            }
            id = R.id.tvPrincipalIngredientsLabel;
            AppCompatTextView tvPrincipalIngredientsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPrincipalIngredientsLabel == null) {
                break missingId;
            }
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException instead of the missing-view error.
            return new CompositionBottomsheetBinding((ConstraintLayout) rootView, compName, clClose, clHeader, cl, appCompatImageView, nestedScrollView, rvComposition, tvPrincipalIngredientsLabel, view);
        }
        // getResourceName gives the full package:type/entry form, so the message ends in
        // id/rvComposition for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
